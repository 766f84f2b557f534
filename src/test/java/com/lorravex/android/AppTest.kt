/*
 * Gives Compose UI tests a common base. At construction each test starts a LocalServer, publishes
 * its base URL as a system property, stores privacy consent and clears the login token; the
 * activity rule then launches MainActivity when the test begins. The helpers drive the screen by
 * visible text: waitFor polls and scrolls lists until a text appears, click builds on waitFor, and
 * enterMain builds on click. trainingRecords and logIn reach past the UI into the app's Room file
 * and token store, so a test can seed state before it enters the main screen.
 */
package com.lorravex.android

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.room.Room
import com.lorravex.android.core.data.PrivacyManager
import com.lorravex.android.core.data.local.LorravexDatabase
import com.lorravex.android.core.data.local.dao.TrainingRecordDao
import com.lorravex.android.core.data.TokenManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Rule
import stubs.server.LocalServer

/**
 * The app as a returning user starts it (privacy already agreed, logged out), against the local
 * stand-in server; [enterMain] skips the splash.
 */
abstract class AppTest {
    /**
     * The property is set during construction, before the rule launches the activity when the test
     * starts. It is a var so restartServer can replace the instance.
     */
    var server = LocalServer().also { System.setProperty("lorravex.baseUrl", it.baseUrl) }

    /**
     * JUnit builds a new instance for every test, so this block runs once per test. Each test
     * therefore starts agreed and logged out, whatever the previous test stored.
     */
    init {
        runBlocking {
            PrivacyManager(ApplicationProvider.getApplicationContext()).setPrivacyAgreed(true)
            TokenManager(ApplicationProvider.getApplicationContext()).clearToken()
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Closes whichever server is current at the end, including one created by restartServer.
     */
    @After
    fun stopServer() = server.close()

    /** Stops the stand-in and brings it back on the same port, as a dropped connection would. */
    fun restartServer() {
        // Keeping the same port lets clients that were built with the published base URL reach the
        // new instance.
        server = LocalServer(port = server.port)
    }

    /** Waits until the text shows, scrolling lists to it as a person would. */
    fun waitFor(text: String, substring: Boolean = false) = try {
        // On each poll, every scrollable container is first asked to scroll to a matching node,
        // then the screen is checked for any node with the text. waitUntil gives up after 10
        // seconds.
        rule.waitUntil(10_000) {
            val lists = rule.onAllNodes(hasScrollToNodeAction())
            for (i in lists.fetchSemanticsNodes().indices) {
                // runCatching is needed because a list with no match throws. The remaining lists
                // still get their turn in this poll.
                runCatching { lists[i].performScrollToNode(hasText(text, substring = substring)) }
            }
            rule.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (e: Throwable) {
        throw AssertionError("\"$text\" not shown; the screen shows: " +
            rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { it.texts() }.joinToString(" | "), e)
    }

    fun click(text: String, substring: Boolean = false) {
        waitFor(text, substring)
        // When the text occurs more than once, the first match is used. performScrollTo fails
        // where there is no scrollable parent, so the scroll is only attempted.
        val node = rule.onAllNodesWithText(text, substring = substring)[0]
        runCatching { node.performScrollTo() }
        node.performClick()
        // Lets recomposition and navigation settle before the next step reads the screen.
        rule.waitForIdle()
    }

    /**
     * Uses a substring match because the label carries a countdown number after the word, as the
     * start test's "跳过 5" shows.
     */
    fun enterMain() = click("跳过", substring = true)

    /** Works on the app's own database file, as the app's Room would see it. */
    fun <T> trainingRecords(block: suspend TrainingRecordDao.() -> T): T = runBlocking {
        // Opens a separate Room instance on the same file name the app uses. It is closed in
        // finally, so the file is released even when block throws.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), LorravexDatabase::class.java, "lorravex_db").build()
        try { db.trainingRecordDao().block() } finally { db.close() }
    }

    /** Logs in at the stand-in and keeps the token, as a login on this device would. */
    fun logIn(phone: String = "13800000001", password: String = "123456") = runBlocking {
        val body = """{"phone":"$phone","password":"$password"}""".toRequestBody("application/json".toMediaType())
        // Calls the login endpoint directly with OkHttp rather than through the UI, posting the
        // phone and password as JSON.
        val response = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/v1/auth/login/password").post(body).build()).execute()
        // Extracts access_token with a regex instead of a JSON parser. A missing body or a missing
        // field fails the test through !!.
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(response.body!!.string())!!.groupValues[1]
        // The token is saved where the app reads it, so the next launch starts logged in.
        TokenManager(ApplicationProvider.getApplicationContext()).saveToken(token)
    }
}

/** The ViewModel of this type in the store or in any navigation entry's store below it. */
fun <T> findViewModel(store: ViewModelStore, type: Class<T>): T? {
    // Searches depth first: an instance of type found directly is returned at once. Otherwise, a
    // ViewModel that declares a field named viewModelStores has that field read by reflection as a
    // map of nested stores, and each nested store is searched recursively.
    for (key in store.keys()) {
        val viewModel = store[key] ?: continue
        if (type.isInstance(viewModel)) return type.cast(viewModel)
        // Only fields declared on the ViewModel's own class are checked, not inherited ones.
        val entries = viewModel.javaClass.declaredFields.firstOrNull { it.name == "viewModelStores" } ?: continue
        for (entryStore in (entries.apply { isAccessible = true }.get(viewModel) as Map<*, *>).values) {
            findViewModel(entryStore as ViewModelStore, type)?.let { return it }
        }
    }
    // Returns null when no store at any depth holds an instance of type.
    return null
}

/** The texts of a semantics node and all below it, in order. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
