/*
 * Tests the login screens and the profile tab through the UI, building on AppTest's text helpers.
 * Most tests set latest_build_number on the server before entering the main screen. Fields are
 * cleared before typing, and the terms checkbox is found as the only toggleable node. Server data,
 * such as issued SMS codes and version info, is read or changed mid-test to steer what the app
 * sees.
 */
package com.lorravex.android.feature.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import android.content.Intent
import androidx.compose.ui.test.isRoot
import com.lorravex.android.AppTest
import com.lorravex.android.core.data.local.entity.TrainingRecordEntity
import com.lorravex.android.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    private fun openLogin() {
        server.version["latest_build_number"] = 300
        enterMain()
        click("我的")
        click("去登录")
        waitFor("欢迎登录")
    }

    /**
     * Clears the field before typing, so a second call replaces the text rather than appending to
     * it.
     */
    private fun type(label: String, text: String) = rule.onNodeWithText(label).run {
        performTextClearance()
        performTextInput(text)
    }

    /**
     * Matches only a clickable node with this text, so other nodes showing the same text are
     * ignored.
     */
    private val loginButton get() = rule.onNode(hasText("登录") and hasClickAction())

    /**
     * Each call toggles the checkbox, so calling it twice unticks it.
     */
    private fun tickTerms() = rule.onNode(isToggleable()).performClick()

    @Test
    fun logsInWithPassword() {
        openLogin()
        type("手机号", "12345678901") // the second digit must be 3 to 9
        type("密码", "123456")
        tickTerms()
        // A number that fails the format check keeps login disabled, even with a password entered
        // and the terms ticked.
        loginButton.assertIsNotEnabled()
        type("手机号", "13800000001")
        loginButton.assertIsEnabled()
        tickTerms()
        // Unticking the terms disables the button again.
        loginButton.assertIsNotEnabled()
        tickTerms()
        type("密码", "wrong1")
        loginButton.performClick()
        waitFor("手机号或密码错误")
        type("密码", "123456")
        loginButton.performClick()
        waitFor("李明")
        waitFor("13800000001")
    }

    @Test
    fun logsInWithSmsCode() {
        openLogin()
        click("验证码登录")
        type("手机号", "13800000002")
        tickTerms()
        click("获取验证码")
        // Once the code is sent, the button shows a countdown and stays disabled.
        waitFor("60s")
        rule.onNode(hasText("60s") and hasClickAction()).assertIsNotEnabled()
        // Picks a code certain to differ from the issued one, falling back to the second constant
        // when the issued code happens to be 000000.
        type("验证码", "000000".takeIf { it != server.smsCodes["13800000002"] } ?: "999999")
        loginButton.performClick()
        waitFor("验证码错误或已过期")
        type("验证码", server.smsCodes.getValue("13800000002"))
        loginButton.performClick()
        waitFor("退出登录")
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun opensTheDocumentsFromTheAgreementText() {
        openLogin()
        val node = rule.onNode(hasText("我已阅读", substring = true))
        // Reads the agreement text so the character offset of the link word can be found in it.
        val text = node.fetchSemanticsNode().config[androidx.compose.ui.semantics.SemanticsProperties.Text][0].text
        val layout = mutableListOf<TextLayoutResult>()
        // The action fills the list with the node's current text layout.
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // Taps the centre of the first character of the link word, so only that span is hit.
        node.performTouchInput { this.click(layout[0].getBoundingBox(text.indexOf("隐私政策")).center) }
        rule.waitForIdle()
        waitFor("隐私政策")
        // The login screen is gone, so the tap navigated away instead of doing nothing.
        rule.onNodeWithText("欢迎登录").assertDoesNotExist()
    }

    @Test
    fun guestProfileSendsGatedEntriesToLogin() {
        server.version["latest_build_number"] = 300
        enterMain()
        click("我的")
        waitFor("使用会员登录查看您的成绩！")
        for (entry in listOf("训练记录", "我的报名", "设置")) {
            click(entry)
            waitFor("欢迎登录")
            // System back returns to the profile, where the guest label appears again before the
            // next entry is tried.
            rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("未登录")
        }
        click("立即登录")
        waitFor("欢迎登录")
    }

    @Test
    fun loggedInProfileShowsStatsAndResultsThenLogsOut() {
        server.version["latest_build_number"] = 300
        logIn()
        // Seeded straight into the database before launch, so the profile's stats include a local
        // record.
        trainingRecords { insert(TrainingRecordEntity(userId = "u1", timestamp = 1L, count = 100, duration = 61, missCount = 2, avgSpeed = 98)) }
        enterMain()
        click("我的")
        waitFor("李明")
        waitFor("13800000001")
        val stats = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { it.texts() }.joinToString(" ")
        // All texts are joined so the check can match values spread across separate nodes.
        assertTrue(stats, stats.contains("总参赛 4 场") && stats.contains("最高记录 160 次/分钟") && stats.contains("总训练 2 分钟"))
        waitFor("冬季耐力跳绳赛") // the last results
        click("退出登录")
        waitFor("欢迎登录")
        // Back from the login screen after logout lands on a profile that shows the guest state.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("我的")
        waitFor("未登录")
    }

    @Test
    fun versionInfoOpensTheDownload() {
        server.version["latest_build_number"] = 300
        enterMain()
        click("我的")
        // Raised after the profile has loaded, so the version screen sees a newer build than
        // before.
        server.version["latest_build_number"] = 310
        click("查看版本信息")
        click("立即更新")
        // nextStartedActivity returns the intent the update button fired, which must be a view
        // intent for the server's APK URL.
        val intent = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(server.baseUrl + "files/app.apk", intent.dataString)
    }
}
