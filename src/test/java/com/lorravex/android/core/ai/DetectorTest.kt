/*
 * Exercises RopeJumpDetector with frames from FrameSource, CameraXManager's conversion of camera
 * planes to NV21 using proxy-built ImageProxy objects, the Hilt provider, and PerformanceChecker's
 * cached measurement. The detector helper initialises the detector and binds it to a PreviewView.
 * That order matters because FrameSource reads the callback that bindCamera installs. Private
 * members of CameraXManager are reached by reflection.
 */
package com.lorravex.android.core.ai

import android.content.Context
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.lorravex.android.DistanceState
import com.lorravex.android.FrameSource
import com.lorravex.android.core.ai.di.AiModule
import com.lorravex.android.core.util.PerformanceChecker
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pose detector stand-in through RopeJumpDetector, and the device check. */
@RunWith(RobolectricTestRunner::class)
class DetectorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Set straight to RESUMED, so anything bound to this owner sees an active lifecycle without
     * stepping through the states.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    private fun detector() = RopeJumpDetector(context, owner).apply {
        assertTrue(initialize(0, false))
        bindCamera(PreviewView(context))
    }

    @Test
    fun performanceCheckIsMeasuredOnceAndKept() = runBlocking {
        // Assumes no earlier check has stored a result in this test's application.
        assertFalse(PerformanceChecker.hasChecked(context))
        val fps = PerformanceChecker.performCheck(context, context.assets)
        assertTrue(fps > 0f)
        assertTrue(PerformanceChecker.hasChecked(context))
        // The measured value is cached and read back unchanged.
        assertEquals(fps, PerformanceChecker.getCachedFPS(context))
        // The threshold sits at 15: exactly 15 passes and 14.9 does not.
        assertTrue(PerformanceChecker.isPerformanceGood(15f))
        assertFalse(PerformanceChecker.isPerformanceGood(14.9f))
    }

    @Test
    fun countsJumpsStreaksAndPauses() {
        val detector = detector()
        val frames = FrameSource(detector)
        detector.stop() // the native counter is one per process: a run of another test may have left it on
        detector.reset()
        // These two jumps happen before start and must not be counted.
        frames.jump(2) // not counted before start
        detector.start()
        repeat(5) { frames.stand() }
        frames.jump(5)
        repeat(40) { frames.stand() } // a pause: the streak ends
        frames.jump(3)
        detector.detectionState.value.let {
            // The count of 8 is 5 jumps plus 3. The streak of 3 is the run after the pause, and
            // that single pause gives an interruptCount of 1.
            assertEquals(8, it.count)
            assertEquals(3, it.currentStreak)
            assertEquals(1, it.interruptCount)
            assertTrue(it.isRunning)
            assertEquals(1, it.detectedObjects)
        }
        detector.stop()
        // Frames sent after stop still reach the detector, but isRunning stays false.
        frames.jump(2)
        assertFalse(detector.detectionState.value.isRunning)
        detector.reset()
        detector.start()
        frames.jump(1)
        // After reset and start the count begins again at 1, not at 9.
        assertEquals(1, detector.detectionState.value.count)
    }

    /** A 4x4 frame as CameraX hands it over, its luma rows and its V/U rows padded as given. */
    private fun cameraFrame(yRowStride: Int, uvRowStride: Int): ImageProxy {
        // Four luma rows at yRowStride, with the last row exactly 4 bytes so it ends at the
        // buffer's end. Any byte left at 99 is padding and must never reach the output.
        val luma = ByteArray(3 * yRowStride + 4) { 99 }
        // Two chroma rows at uvRowStride, with the second ending exactly after its two VU pairs.
        val chroma = ByteArray(uvRowStride + 4) { 99 }
        // Each luma value is 10 × row + col; for example, row 2, column 3 gives 23, so the
        // expected array reads row by row.
        for (row in 0 until 4) for (col in 0 until 4) luma[row * yRowStride + col] = (10 * row + col).toByte()
        for (row in 0 until 2) for (col in 0 until 2) {
            // V sits at even offsets and U at odd ones, which makes the buffer interleaved VU.
            chroma[row * uvRowStride + 2 * col] = (50 + 10 * row + col).toByte() // V
            chroma[row * uvRowStride + 2 * col + 1] = (70 + 10 * row + col).toByte() // U
        }
        fun <T> fake(type: Class<T>, answers: Map<String, Any>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answers[method.name] })
        fun plane(buffer: ByteBuffer, rowStride: Int, pixelStride: Int) = fake(ImageProxy.PlaneProxy::class.java,
            mapOf("getBuffer" to buffer, "getRowStride" to rowStride, "getPixelStride" to pixelStride))
        return fake(ImageProxy::class.java, mapOf("getWidth" to 4, "getHeight" to 4, "getFormat" to 35,
            "getImageInfo" to fake(ImageInfo::class.java, mapOf("getRotationDegrees" to 0)),
            "getPlanes" to arrayOf(plane(ByteBuffer.wrap(luma), yRowStride, 1),
                plane(ByteBuffer.wrap(chroma, 1, chroma.size - 1).slice(), uvRowStride, 2),
                plane(ByteBuffer.wrap(chroma, 0, chroma.size - 1).slice(), uvRowStride, 2))))
    }

    @Test
    fun cameraFramesReachTheDetectorAsPlainNv21() {
        // The expected output is the 16 luma bytes followed by VU pairs: (50, 70) and (51, 71)
        // from chroma row 0, then (60, 80) and (61, 81) from row 1. V comes before U, as NV21
        // requires.
        val expected = byteArrayOf(0, 1, 2, 3, 10, 11, 12, 13, 20, 21, 22, 23, 30, 31, 32, 33, 50, 70, 51, 71, 60, 80, 61, 81)
        // Covers tight strides, padded luma only, and both padded. The output must be identical in
        // all three cases.
        for ((yRowStride, uvRowStride) in listOf(4 to 4, 8 to 4, 8 to 8)) {
            var nv21 = ByteArray(0)
            val manager = CameraXManager()
            // A fresh manager is used for each case, with its private callback replaced by
            // reflection to capture the bytes.
            CameraXManager::class.java.getDeclaredField("frameCallback").apply { isAccessible = true }
                .set(manager, CameraXManager.FrameCallback { bytes, _, _, _ -> nv21 = bytes })
            CameraXManager::class.java.getDeclaredMethod("processImage", ImageProxy::class.java).apply { isAccessible = true }
                .invoke(manager, cameraFrame(yRowStride, uvRowStride))
            assertArrayEquals("strides $yRowStride/$uvRowStride", expected, nv21)
        }
    }

    @Test
    fun theDetectorHiltProvidesFollowsTheProcess() {
        // The instance the Hilt provider returns must initialise like one built directly.
        assertTrue(AiModule.provideRopeJumpDetector(context).initialize(0, false))
    }

    @Test
    fun distanceFollowsTheFigure() {
        val detector = detector()
        val source = FrameSource(detector)
        fun at(left: Int, top: Int, w: Int, h: Int): DistanceState {
            source.send(left, top, w, h)
            // The !! asserts that every frame, even an empty one, yields a detection result.
            return detector.detectionState.value.detectionResult!!.distanceState
        }
        assertEquals(DistanceState.NO_PERSON, at(0, 0, 0, 0))
        // A box 600 pixels high in a 640-pixel frame is too close, and one 200 high is too far. A
        // box 400 high, centred at 180 + 60 = 240 (half of 480), is good.
        assertEquals(DistanceState.TOO_CLOSE, at(180, 20, 120, 600))
        assertEquals(DistanceState.TOO_FAR, at(200, 300, 80, 200))
        assertEquals(DistanceState.GOOD, at(180, 100, 120, 400))
        // The front camera mirrors: a figure on the frame's left stands to the user's right.
        assertEquals(DistanceState.TOO_RIGHT, at(0, 100, 100, 400))
        assertEquals(DistanceState.TOO_LEFT, at(380, 100, 100, 400))
    }
}
