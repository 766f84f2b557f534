package com.lorravex.android

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.lorravex.android.core.data.PrivacyManager
import com.lorravex.android.core.data.TokenManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import stubs.server.LocalServer

/**
 * The app as a returning user starts it (privacy already agreed, logged out), against the local
 * stand-in server; [enterMain] skips the splash.
 */
abstract class AppTest {
    var server = LocalServer().also { System.setProperty("lorravex.baseUrl", it.baseUrl) }

    init {
        runBlocking {
            PrivacyManager(ApplicationProvider.getApplicationContext()).setPrivacyAgreed(true)
            TokenManager(ApplicationProvider.getApplicationContext()).clearToken()
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun stopServer() = server.close()

    /** Stops the stand-in and brings it back on the same port, as a dropped connection would. */
    fun restartServer() {
        server = LocalServer(port = server.port)
    }

    /** Waits until the text shows, scrolling lists to it as a person would. */
    fun waitFor(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
        val lists = rule.onAllNodes(hasScrollToNodeAction())
        for (i in lists.fetchSemanticsNodes().indices) {
            runCatching { lists[i].performScrollToNode(hasText(text, substring = substring)) }
        }
        rule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
    }

    fun click(text: String, substring: Boolean = false) {
        waitFor(text, substring)
        rule.onAllNodesWithText(text, substring = substring)[0].performClick()
        rule.waitForIdle()
    }

    fun enterMain() = click("跳过", substring = true)
}
