/*
 * Checks the main tabs and the update flow through the whole app. currentVersion sets build 300 so
 * no update dialog shows. Tests that skip it get the dialog, with its later, download,
 * install-permission and app-store paths. Closing and restarting the server drives the error and
 * retry paths.
 */
package com.lorravex.android.feature.main

import android.content.Intent
import android.content.pm.PackageInfo
import android.provider.Settings
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorravex.android.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTabsTest : AppTest() {
    /**
     * A getter, so each use reads the shadow of the current activity's application.
     */
    private val app get() = shadowOf(rule.activity.application)

    private fun currentVersion() {
        server.version["latest_build_number"] = 300
    }

    @Test
    fun landsOnHomeAndSwitchesTabs() {
        currentVersion()
        enterMain()
        waitFor("热门赛事")
        waitFor("春季校园跳绳挑战赛")
        waitFor("入门基础跳")
        rule.onNodeWithText("冬季耐力跳绳赛").assertDoesNotExist() // not featured
        // No update dialog while the reported build is current.
        rule.onNodeWithText("发现新版本").assertDoesNotExist()
        click("赛事中心")
        waitFor("冬季耐力跳绳赛")
        click("首页")
        waitFor("热门赛事")
    }

    @Test
    fun eventListRetriesAfterAnError() {
        currentVersion()
        // The server is closed before entering, so the event list fails. After the restart the
        // build number is set again on the new server.
        server.close()
        enterMain()
        click("赛事中心")
        waitFor("网络连接失败")
        restartServer()
        currentVersion()
        click("重新连接")
        waitFor("新年团队接力赛")
    }

    @Test
    fun trainingVideosPlayFromHomeAndTheList() {
        currentVersion()
        enterMain()
        click("观看")
        waitFor("关闭")
        click("关闭")
        click("全部")
        waitFor("耐力训练")
        rule.onAllNodesWithContentDescription("播放")[0].performClick()
        waitFor("关闭")
    }

    @Test
    fun versionCheckOffersTheUpdateAndLaterClosesIt() {
        enterMain()
        waitFor("发现新版本")
        rule.onNodeWithText("v3.0.0 → v3.1.0").assertExists()
        click("稍後再說")
        rule.onNodeWithText("发现新版本").assertDoesNotExist()
    }

    @Test
    fun updateNowDownloadsAndHandsTheApkToTheInstaller() {
        // With install permission, a finished download is handed to an ACTION_VIEW intent with the
        // package-archive type.
        shadowOf(rule.activity.packageManager).setCanRequestPackageInstalls(true)
        enterMain()
        // Closed after the dialog appears, so the first download fails and the retry follows the
        // restart.
        server.close()
        click("立即更新")
        waitFor("更新失敗")
        restartServer()
        click("重試")
        // The download finishes off the test thread, so the started activity is polled for up to
        // 10 seconds.
        rule.waitUntil(10_000) { app.peekNextStartedActivity() != null }
        val installer = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", installer.action to installer.type)
    }

    @Test
    fun updateGoesThroughTheAppStoreOrTheInstallPermission() {
        enterMain()
        click("立即更新")
        // Without install permission the first tap opens the unknown-sources settings.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, app.nextStartedActivity.action)
        // Once a known app-store package is installed, the tap opens a market link for this app in
        // that store, and the dialog closes.
        shadowOf(rule.activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.android.qqdownloader" })
        click("立即更新")
        val store = app.nextStartedActivity
        assertEquals("com.tencent.android.qqdownloader" to "market://details?id=com.lorravex.android", store.`package` to store.dataString)
        rule.onNodeWithText("发现新版本").assertDoesNotExist()
    }
}
