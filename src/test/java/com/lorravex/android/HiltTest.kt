/*
 * Base class for Hilt-injected repository tests. A LocalServer is started and its URL published at
 * construction, before setUp injects the fields; setUp then clears the stored token so every test
 * begins logged out.
 */
package com.lorravex.android

import android.os.Looper
import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.data.repository.UserRepository
import dagger.hilt.android.testing.HiltAndroidRule
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalServer

/** The repositories as Hilt builds them, against the local stand-in server, logged out at the start. */
abstract class HiltTest {
    val server = LocalServer().also { System.setProperty("lorravex.baseUrl", it.baseUrl) }

    @get:Rule
    val hilt = HiltAndroidRule(this)

    @Inject lateinit var auth: AuthRepository
    @Inject lateinit var users: UserRepository
    @Inject lateinit var tokens: TokenManager

    @Before
    fun setUp() = runBlocking {
        // Injection must come before clearToken, because tokens stays uninitialised until then.
        hilt.inject()
        tokens.clearToken()
    }

    @After
    fun tearDown() = server.close()

    /** Requests finish on other threads; the main looper runs what they hand back. */
    fun until(done: () -> Boolean) {
        // Polls up to 200 times at 50 ms intervals, about ten seconds. If done never holds, the
        // method returns silently, so callers must assert afterwards.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
