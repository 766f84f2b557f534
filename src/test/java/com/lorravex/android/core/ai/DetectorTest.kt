package com.lorravex.android.core.ai

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.lorravex.android.DistanceState
import com.lorravex.android.FrameSource
import com.lorravex.android.core.util.PerformanceChecker
import kotlinx.coroutines.runBlocking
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
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    private fun detector() = RopeJumpDetector(context, owner).apply {
        assertTrue(initialize(0, false))
        bindCamera(PreviewView(context))
    }

    @Test
    fun performanceCheckIsMeasuredOnceAndKept() = runBlocking {
        assertFalse(PerformanceChecker.hasChecked(context))
        val fps = PerformanceChecker.performCheck(context, context.assets)
        assertTrue(fps > 0f)
        assertTrue(PerformanceChecker.hasChecked(context))
        assertEquals(fps, PerformanceChecker.getCachedFPS(context))
        assertTrue(PerformanceChecker.isPerformanceGood(15f))
        assertFalse(PerformanceChecker.isPerformanceGood(14.9f))
    }

    @Test
    fun countsJumpsStreaksAndPauses() {
        val detector = detector()
        val frames = FrameSource(detector)
        detector.reset()
        frames.jump(2) // not counted before start
        detector.start()
        repeat(5) { frames.stand() }
        frames.jump(5)
        repeat(40) { frames.stand() } // a pause: the streak ends
        frames.jump(3)
        detector.detectionState.value.let {
            assertEquals(8, it.count)
            assertEquals(3, it.currentStreak)
            assertEquals(1, it.interruptCount)
            assertTrue(it.isRunning)
            assertEquals(1, it.detectedObjects)
        }
        detector.stop()
        frames.jump(2)
        assertFalse(detector.detectionState.value.isRunning)
        detector.reset()
        detector.start()
        frames.jump(1)
        assertEquals(1, detector.detectionState.value.count)
    }

    @Test
    fun distanceFollowsTheFigure() {
        val detector = detector()
        val source = FrameSource(detector)
        fun at(left: Int, top: Int, w: Int, h: Int): DistanceState {
            source.send(left, top, w, h)
            return detector.detectionState.value.detectionResult!!.distanceState
        }
        assertEquals(DistanceState.NO_PERSON, at(0, 0, 0, 0))
        assertEquals(DistanceState.TOO_CLOSE, at(180, 20, 120, 600))
        assertEquals(DistanceState.TOO_FAR, at(200, 300, 80, 200))
        assertEquals(DistanceState.GOOD, at(180, 100, 120, 400))
        // The front camera mirrors: a figure on the frame's left stands to the user's right.
        assertEquals(DistanceState.TOO_RIGHT, at(0, 100, 100, 400))
        assertEquals(DistanceState.TOO_LEFT, at(380, 100, 100, 400))
    }
}
