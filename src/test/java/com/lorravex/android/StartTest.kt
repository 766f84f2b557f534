/*
 * Drives the splash screen's consent dialog through the agree and disagree paths, checking both
 * the screen and what PrivacyManager stored. The After hook resets the stored answer, so the
 * dialog appears again on the next launch in this JVM.
 */
package com.lorravex.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lorravex.android.core.data.PrivacyManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First start: the privacy consent on the splash. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Declared as a getter, so every use builds a new PrivacyManager over the application context.
     */
    private val privacy get() = PrivacyManager(ApplicationProvider.getApplicationContext())
    private fun agreed() = runBlocking { privacy.hasAgreed() }

    /** The store outlives a test in this JVM: each test leaves it unanswered for the next start. */
    @After
    fun unanswered() = runBlocking { privacy.setPrivacyAgreed(false) }

    @Test
    fun agreeIsStoredAndTheNextStartAsksNoMore() {
        rule.onNodeWithText("用户协议与隐私政策").assertExists()
        // Before an answer is given, the skip countdown must not appear.
        rule.onNodeWithText("跳过 5").assertDoesNotExist()
        rule.onNodeWithText("同意").performClick()
        // Waits for the dialog to disappear before reading the store.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("用户协议与隐私政策").fetchSemanticsNodes().isEmpty() }
        assertTrue(agreed())

        // Recreating the activity shows that the stored answer is read back: the dialog stays away
        // and the skip countdown appears instead.
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("用户协议与隐私政策").assertDoesNotExist()
        rule.onNodeWithText("跳过 5").assertExists()
    }

    @Test
    fun disagreeFinishesTheActivity() {
        rule.onNodeWithText("不同意").performClick()
        rule.waitForIdle()
        assertFalse(agreed())
        // Disagreeing stores nothing and closes the activity.
        rule.activityRule.scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
