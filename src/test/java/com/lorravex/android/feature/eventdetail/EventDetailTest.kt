/*
 * Drives the event detail screen through the whole app. Each test enters the main screen, opens
 * the event centre tab, taps an event by its title and waits for the detail heading. The tests
 * cover what a guest sees, the dialogs that send registration and leaderboard to an account whose
 * name is copied, and how starting a competition chooses among the user's registrations.
 */
package com.lorravex.android.feature.eventdetail

import android.content.ClipboardManager
import androidx.compose.ui.test.onNodeWithText
import com.lorravex.android.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDetailTest : AppTest() {
    private fun openEvent(title: String) {
        // The same build number MainTabsTest sets to keep the new-version dialog from appearing.
        server.version["latest_build_number"] = 300
        enterMain()
        click("赛事中心")
        click(title)
        waitFor("赛事详情")
    }

    @Test
    fun detailAsAGuestShowsTheLoginGate() {
        // A guest sees the venue, organiser and items, and a login prompt in place of the
        // registration status.
        openEvent("2026 市级跳绳锦标赛")
        waitFor("市体育中心", substring = true)
        rule.onNodeWithText("主办方：市跳绳协会").assertExists()
        rule.onNodeWithText("比赛项目：个人竞速赛、30秒速度跳").assertExists()
        waitFor("登录后查看报名状态")
    }

    @Test
    fun registrationAndLeaderboardGuideToTheOfficialAccount() {
        logIn()
        openEvent("2026 市级跳绳锦标赛")
        waitFor("我的报名：个人竞速赛 · 已确认")
        click("立即报名")
        waitFor("报名请前往公众号")
        click("复制公众号名称")
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        // Registration and leaderboard copy different account names to the clipboard.
        assertEquals("示例运动", clipboard.primaryClip!!.getItemAt(0).text)
        waitFor("2026 市级跳绳锦标赛")
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("查看排行")
        waitFor("排行榜请前往公众号查询")
        click("复制公众号名称")
        assertEquals("晨光竞技", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun startingACompetitionPicksARegistrationAndChecksEligibility() {
        logIn()
        openEvent("2026 市级跳绳锦标赛")
        click("开始比赛")
        waitFor("选择参赛报名")
        // This event has more than one usable registration, so a picker lists them.
        rule.onNodeWithText("30秒速度跳 · 少年组").assertExists()
        click("取消")

        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("新年团队接力赛") // one registration: no picker, straight to the check, refused
        click("开始比赛")
        waitFor("无法开始比赛")
        // The refusal states that the event has not begun, and no picker is shown.
        rule.onNodeWithText("赛事尚未开始").assertExists()
        rule.onNodeWithText("选择参赛报名").assertDoesNotExist()
        click("知道了")

        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        click("春季校园跳绳挑战赛") // only a pending registration
        click("开始比赛")
        // A pending registration alone counts as none that can compete.
        waitFor("暂无可参赛的报名，请先完成报名")
    }
}
