/*
 * Walks the profile's result, registration and training-record screens through the app while
 * logged in. It also sets one screen directly as content. Tests open a list from the profile tab
 * and follow a row to a result or event detail. They come back with the activity's back
 * dispatcher.
 */
package com.lorravex.android.feature.myresults

import androidx.activity.compose.setContent
import androidx.compose.ui.test.onNodeWithText
import com.lorravex.android.AppTest
import com.lorravex.android.core.data.local.entity.TrainingRecordEntity
import com.lorravex.android.feature.myevents.MyEventsScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultsTest : AppTest() {
    private fun openProfile() {
        server.version["latest_build_number"] = 300
        logIn()
        enterMain()
        click("我的")
        // The profile shows the account's name once its data has loaded, so later taps find their
        // rows.
        waitFor("李明")
    }

    /**
     * Back through the dispatcher, as the system back key would.
     */
    private fun back() = rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun myResultsAndTheProfileRowsOpenTheResultDetail() {
        openProfile()
        click("通过邮件认领的成绩 >")
        waitFor("我的参赛记录")
        waitFor("冬季耐力跳绳赛")
        click("查看成绩 >")
        waitFor("比赛成绩")
        waitFor("160 次") // the newest first: r3 of the championship
        waitFor("第 2 名")
        waitFor("速度曲线")
        // Two backs return to the profile, whose other row opens the same result screen.
        back()
        back()
        click("查看详情")
        waitFor("比赛成绩")
    }

    @Test
    fun myRegistrationsFilterAndOpenTheirEventOrResults() {
        openProfile()
        click("我的报名")
        waitFor("我的报名记录")
        waitFor("新年团队接力赛")
        // Each filter tab is checked by one event it should show and one it should hide.
        click("已结束")
        waitFor("冬季耐力跳绳赛")
        rule.onNodeWithText("新年团队接力赛").assertDoesNotExist()
        click("即将开始")
        waitFor("春季校园跳绳挑战赛")
        rule.onNodeWithText("冬季耐力跳绳赛").assertDoesNotExist()
        click("进行中")
        waitFor("2026 市级跳绳锦标赛")
        rule.onNodeWithText("春季校园跳绳挑战赛").assertDoesNotExist()
        click("查看结果")
        // The row shows count and duration, and tapping it opens that result with its rank.
        waitFor("160 次 · 60 秒")
        click("160 次 · 60 秒")
        waitFor("比赛成绩")
        waitFor("第 2 名")
        back()
        back()
        click("查看详情")
        waitFor("赛事详情")
    }

    @Test
    fun myTrainingRecordsListTheSavedRuns() {
        // Inserted before the profile opens, for u1, the user the tests log in as, with a current
        // timestamp.
        trainingRecords { insert(TrainingRecordEntity(userId = "u1", timestamp = System.currentTimeMillis(), count = 88, duration = 30, missCount = 2, avgSpeed = 176, maxStreak = 40)) }
        openProfile()
        click("训练记录")
        waitFor("88 次 · 30 秒")
        waitFor("失误 2 次 · 平均 176 次/分 · 最高连跳 40")
    }

    @Test
    fun myEventsFilterByTheEventsStatus() {
        logIn()
        var opened = ""
        // Set directly as content, so the tap reaches the given callback, which receives the event
        // id.
        rule.activity.setContent { MyEventsScreen(onNavigateToResult = { opened = it }, onNavigateToLogin = {}, onNavigateBack = {}) }
        waitFor("新年团队接力赛")
        click("已结束")
        waitFor("冬季耐力跳绳赛")
        rule.onNodeWithText("新年团队接力赛").assertDoesNotExist()
        click("冬季耐力跳绳赛")
        assertEquals("e3", opened)
    }
}
