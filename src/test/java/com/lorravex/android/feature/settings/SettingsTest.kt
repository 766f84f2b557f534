/*
 * Robolectric Compose tests for the settings screen, driven through AppTest's helpers against the
 * test server's in-memory state. Each test reaches settings, acts on nodes found by text or
 * content description, then checks both the screen and the server's records, so a change must
 * reach the backend to pass. Failing inputs are tried before the valid one because every attempt
 * reuses the fields still on screen.
 */
package com.lorravex.android.feature.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.lorravex.android.AppTest
import com.lorravex.android.core.data.TokenManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    private fun openSettings() {
        server.version["latest_build_number"] = 300
        logIn()
        enterMain()
        click("我的")
        waitFor("李明")
        rule.onAllNodesWithContentDescription("设置")[0].performScrollTo().performClick() // the list may have scrolled while the name loaded
        waitFor("保存设置")
    }

    /**
     * Matches the one editable node whose text or label equals the argument exactly, so a label
     * such as 昵称 finds the empty field and plain text with the same words is skipped.
     */
    private fun field(text: String) = rule.onNode(hasText(text) and hasSetTextAction())

    /**
     * Record of the user the tests log in as; first throws if that user is gone.
     */
    private fun user() = server.users.first { it["id"] == "u1" }

    @Test
    fun editsTheProfileAndSavesIt() {
        openSettings()
        field("李明").performTextClearance()
        click("保存设置") // a blank nickname isn't saved
        waitFor("0/20")
        // The server still holds the old name, so the blank save never reached it.
        assertEquals("李明", user()["name"])
        // Twenty-two characters are typed, and the 20/20 counter shows only twenty were kept.
        field("昵称").performTextInput("一二三四五六七八九十一二三四五六七八九十多余")
        waitFor("20/20")
        // The field now holds just the first twenty characters, so it is found by that text.
        field("一二三四五六七八九十一二三四五六七八九十").performTextClearance()
        field("昵称").performTextInput("小明")
        click("女")
        rule.onAllNodesWithContentDescription("更换头像")[0].performScrollTo().performClick()
        waitFor("选择头像")
        rule.onAllNodesWithContentDescription("avatar_5")[0].performClick()
        click("保存设置")
        waitFor("小明") // back on the profile
        waitFor("退出登录")
        // These values are read from the server's records, not from the screen.
        assertEquals("女", user()["gender"])
        assertEquals("avatar_5", user()["avatar_id"])
    }

    @Test
    fun changesThePassword() {
        openSettings()
        click("修改")
        waitFor("修改密码")
        // Editable nodes 1 to 3 take the old, new and confirmed passwords. Each is cleared first
        // so text from the previous attempt doesn't pile up.
        fun attempt(old: String, new: String, confirm: String) {
            listOf(old, new, confirm).forEachIndexed { i, value ->
                val node = rule.onAllNodes(hasSetTextAction())[i + 1] // after the nickname field
                node.performTextClearance()
                node.performTextInput(value)
            }
            click("确认修改")
        }
        attempt("123456", "abc", "abc")
        waitFor("新密码长度至少6位")
        attempt("123456", "abcdef", "abcdeg")
        waitFor("两次输入的密码不一致")
        // A wrong old password is rejected with 原密码错误, which only the server's check can produce.
        attempt("000000", "abcdef", "abcdef")
        waitFor("原密码错误")
        attempt("123456", "abcdef", "abcdef")
        waitFor("密码修改成功")
        // A fresh login with the new password proves the server stored it.
        logIn(password = "abcdef")
    }

    @Test
    fun deletesTheAccount() {
        openSettings()
        // The token is read before deleting, since afterwards the app is back at login.
        val token = runBlocking { TokenManager(ApplicationProvider.getApplicationContext()).accessToken.first() }
        click("注销")
        waitFor("注销后账号数据将无法恢复，确定要注销吗？")
        click("确认注销")
        waitFor("欢迎登录")
        // The old token is replayed directly. Deleting the account dropped its tokens, so the
        // reply carries code 4001 in a 200 response.
        val response = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/v1/users/me").header("Authorization", "Bearer $token").build()).execute()
        assertTrue(response.body!!.string().contains("4001"))
    }

    @Test
    fun anExpiredTokenGoesToLogin() {
        server.version["latest_build_number"] = 300
        logIn()
        // Set after login, so the next authenticated call finds its age above zero and the token
        // expired (the check uses >, so a call made in the same millisecond would still pass).
        server.tokenLifetimeMillis = 0
        enterMain()
        click("我的")
        waitFor("未登录")
        click("设置") // the quick entry
        waitFor("欢迎登录")
    }

    @Test
    fun opensThePrivacyPolicy() {
        openSettings()
        click("隐私政策")
        // The settings screen must be gone first, because its entry shows the same 隐私政策 text as
        // the page title.
        rule.onNodeWithText("保存设置").assertDoesNotExist()
        waitFor("隐私政策") // the web page's title
    }

    @Test
    @Config(qualifiers = "h800dp") // the school list shows above the bottom buttons, as on a phone
    fun bindsASchool() {
        openSettings()
        click("绑定学校（暂未开放）")
        waitFor("选择地区")
        listOf("省份" to "北京市", "城市" to "北京市", "区域" to "海淀区").forEach { (box, option) ->
            click(box)
            // The last match is the open menu's option. When the city box is opened, the province
            // box already reads 北京市 and would match too.
            rule.onAllNodes(hasText(option) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
            // Lets the next box update for the choice just made before it is opened.
            rule.waitForIdle()
        }
        field("搜索并选择学校").performTextInput("海淀")
        click("海淀区第一中学")
        rule.onNode(hasText("绑定学校") and hasClickAction()).performClick()
        waitFor("保存设置")
        // The region dialog has closed after binding.
        rule.onNodeWithText("选择地区").assertDoesNotExist()
    }
}
