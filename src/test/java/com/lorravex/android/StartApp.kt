/*
 * Launches MainActivity once, prints the texts of every semantics root, then draws all window
 * views into one bitmap the size of the decor view and saves it as a PNG. NATIVE graphics mode
 * lets view.draw produce real pixels. No privacy or token state is set here, so what appears
 * depends on what the stores already hold.
 */
package com.lorravex.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer

/**
 * The README's start command (not part of the test run): Robolectric creates LorravexApp from the
 * manifest and launches MainActivity against the local stand-in server; this prints the texts on
 * screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /** The app talks to the local stand-in for its backend. */
    private val server = LocalServer().also { System.setProperty("lorravex.baseUrl", it.baseUrl) }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        println("== Texts on screen ==")
        // useUnmergedTree keeps the texts of child nodes separate instead of merging them into
        // their parents.
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.texts() }.forEach { println(it) }

        val decor = rule.activity.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        // Robolectric lays every window at the top left: dialogs are drawn centred, as on a device.
        for (view in WindowManagerGlobal.getInstance().windowViews) {
            canvas.save()
            // Centres every window except the decor itself. For example, a 300-pixel-wide dialog
            // on a 1080-pixel-wide decor is shifted right by (1080 − 300) / 2 = 390 pixels.
            if (view !== decor) canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        // The path is relative, so it resolves against the working directory. The target folder
        // has to exist there, or the output stream throws.
        val file = File("target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${file.absolutePath} ==")
    }
}
