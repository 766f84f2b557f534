/*
 * Plays whole runs through the app's screens. openTraining or openCompetition reaches the game.
 * startRun grants the camera, starts the run, waits out the countdown and returns a FrameSource on
 * the detector read by reflection from the game's view model. Time advances on the main looper,
 * and the Compose rule is brought idle after each advance. Runs are checked on screen, in spoken
 * prompts, in saved training records and in what the server received. Training lasts 30 seconds
 * and competition 60, hence the 31 and 61 second advances.
 */
package com.lorravex.android.feature.game

import android.Manifest
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lorravex.android.AppTest
import com.lorravex.android.FrameSource
import com.lorravex.android.core.ai.RopeJumpDetector
import com.lorravex.android.core.util.PerformanceChecker
import com.lorravex.android.findViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class GameTest : AppTest() {
    private fun advance(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // A looper advance alone can leave recomposition pending; this lets the screen catch up
        // before the next lookup.
        rule.waitForIdle()
    }

    /** Grants the camera on the game's request and starts the run through its countdown. */
    private fun startRun(grant: Boolean = true): FrameSource {
        if (grant) {
            waitFor("授予权限")
            // The permission is granted in the shadow application before the tap, so the check
            // made after the tap finds it.
            shadowOf(rule.activity.application).grantPermissions(Manifest.permission.CAMERA)
            click("授予权限")
        }
        click("开始")
        // The countdown's first number is awaited before time moves, so the three seconds start
        // from a running countdown.
        waitFor("3")
        advance(3)
        return FrameSource(gameDetector()).apply { repeat(5) { stand() } }
    }

    /** The detector of the game's ViewModel, found in its navigation entry's store. */
    private fun gameDetector(): RopeJumpDetector {
        val viewModel = findViewModel(rule.activity.viewModelStore, GameViewModel::class.java)!!
        return GameViewModel::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(viewModel) as RopeJumpDetector
    }

    /** Training from Home; the device was measured before (the first-time check is the detector issue's). */
    private fun openTraining() {
        server.version["latest_build_number"] = 300
        runBlocking { PerformanceChecker.performCheck(rule.activity, rule.activity.assets) }
        enterMain()
        click("开始训练")
    }

    @Test
    fun trainingRunIsCountedAndSaved() {
        logIn()
        openTraining()
        val frames = startRun()
        frames.jump(12)
        waitFor("12")
        advance(31)
        waitFor("训练完成")
        waitFor("12 次")
        waitFor("最高连跳 12")
        waitFor("再玩一局")
        // One saved record for the logged-in user u1.
        assertEquals(1, trainingRecords { getTotalCount("u1") })
    }

    @Test
    fun guestPausesResumesPlaysAgainAndIsOfferedLogin() {
        openTraining()
        val frames = startRun()
        frames.jump(3)
        rule.onAllNodesWithContentDescription("暂停")[0].performClick()
        waitFor("已暂停")
        click("继续")
        advance(31)
        waitFor("训练完成")
        // Continuing as a guest returns to the start screen instead of logging in.
        click("继续体验")
        waitFor("开始")
        rule.onAllNodesWithContentDescription("切换摄像头")[0].performClick()
        val frames2 = startRun(grant = false)
        // The camera was switched before this run, and the detector now reports it is not the
        // front camera.
        assertEquals(false, frames2.detector.detectionState.value.isFrontCamera)
        advance(31)
        click("立即登录，保存成绩")
        waitFor("欢迎登录")
    }

    @Test
    fun aRotatedRunBindsTheCameraToTheNewScreenAndKeepsCounting() {
        openTraining()
        startRun().jump(3)
        // Recreation keeps the view model and its detector. The detector's private lifecycleOwner
        // must be at least STARTED, which shows it was bound again to the new screen. Counting
        // goes on from 3 to 5.
        rule.activityRule.scenario.recreate()
        val detector = gameDetector()
        val owner = RopeJumpDetector::class.java.getDeclaredField("lifecycleOwner").apply { isAccessible = true }.get(detector) as LifecycleOwner
        assertTrue(owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        FrameSource(detector).jump(2)
        waitFor("5")
    }

    @Test
    fun guidesAPersonIntoPlace() {
        openTraining()
        val frames = startRun()
        // Each guidance case repeats one frame pattern 15 times before its prompt is expected,
        // letting the smoothed position settle.
        repeat(15) { frames.send(200, 300, 80, 200) }
        waitFor("请靠近一些")
        repeat(15) { frames.send(380, 100, 100, 400) }
        waitFor("请往右移动")
        repeat(15) { frames.send() }
        waitFor("请进入画面")
        // 100 ms between frames, about three seconds in all, so the prompt holds long enough in
        // real time to be spoken as well as shown.
        repeat(30) { frames.send(180, 20, 120, 600); Thread.sleep(100) }
        waitFor("请往后退一步")
        assertEquals("请往后退一步", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun aSlowDeviceIsWarnedAndMayGoOn() {
        // A stored rate of 5 FPS makes Home show the slow-device warning with that rate; commit
        // writes it before the screen reads it.
        rule.activity.getSharedPreferences("performance_check", 0).edit().putFloat("fps", 5f).commit()
        server.version["latest_build_number"] = 300
        enterMain()
        click("开始训练")
        waitFor("识别帧率：5.0 FPS")
        waitFor("设备性能较低，跳绳计数可能不准确")
        click("仍要继续")
        waitFor("授予权限")
    }

    private fun openCompetition(): FrameSource {
        server.version["latest_build_number"] = 300
        logIn()
        enterMain()
        click("赛事中心")
        click("2026 市级跳绳锦标赛")
        click("开始比赛")
        // The championship has several registrations, so the picker shows; the chosen one is reg2,
        // as the last assertion of the next test shows.
        click("30秒速度跳 · 少年组")
        return startRun()
    }

    @Test
    fun competitionRunIsSubmittedAndOpensItsResult() {
        openCompetition().jump(20)
        advance(61)
        waitFor("比赛完成")
        // The rank is the one the server's reply gives.
        waitFor("排名 第 3 名")
        click("查看成绩")
        waitFor("比赛成绩")
        waitFor("20 次")
        assertEquals("reg2", server.results.last()["registration_id"])
    }

    @Test
    fun aFailedSubmissionShowsItsMessage() {
        val frames = openCompetition()
        // Made pending after the run starts, so the server refuses the submission and its message
        // is shown.
        server.registrations.first { it["id"] == "reg2" }["registration_status"] = "PENDING"
        frames.jump(5)
        advance(61)
        waitFor("当前不可提交成绩")
    }
}
