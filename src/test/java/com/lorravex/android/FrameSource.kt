/*
 * Feeds synthetic frames into a RopeJumpDetector through the frame callback its CameraXManager
 * holds, which is read by reflection. An instance must therefore be built only after bindCamera
 * has set that callback. send paints one rectangle into the luma plane; stand and jump build poses
 * on top of send.
 */
package com.lorravex.android

import com.lorravex.android.core.ai.CameraXManager
import com.lorravex.android.core.ai.RopeJumpDetector

/**
 * Stands in for the camera, which Robolectric lacks: it hands NV21 frames of a dark figure on a
 * light background to a RopeJumpDetector where CameraX hands over its frames (the FrameCallback
 * that bindCamera gives CameraXManager).
 */
class FrameSource(val detector: RopeJumpDetector, val width: Int = 480, val height: Int = 640) {
    private val callback: CameraXManager.FrameCallback = run {
        // Reads two private fields in turn: the detector's cameraManager, then that manager's
        // frameCallback.
        val manager = RopeJumpDetector::class.java.getDeclaredField("cameraManager").apply { isAccessible = true }.get(detector)
        CameraXManager::class.java.getDeclaredField("frameCallback").apply { isAccessible = true }.get(manager) as CameraXManager.FrameCallback
    }

    /** One frame with the figure's box at (left, top) of size w × h, or an empty frame. */
    fun send(left: Int = 0, top: Int = 0, w: Int = 0, h: Int = 0) {
        // The buffer is width × height bytes of luma plus half as much again for interleaved
        // chroma. Every byte starts at 128, so chroma stays neutral.
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            // Luma is 30 inside the box and 200 outside. The ranges are half-open, so a w or h of
            // 0 paints nothing and yields an empty frame.
            frame[y * width + x] = if (x in left until left + w && y in top until top + h) 30 else 200.toByte()
        }
        callback.onFrame(frame, width, height, 0)
    }

    /** A standing figure, centred, 60% of the frame high, lifted by [rise] pixels. */
    fun stand(rise: Int = 0) = send(width / 2 - 60, height / 5 - rise, 120, height * 3 / 5)

    /** [times] jumps of a fifth of the figure's height, each over six frames. */
    fun jump(times: Int) = repeat(times) {
        // One jump rises to 75 pixels and falls back to 0 over six frames.
        for (rise in listOf(25, 50, 75, 50, 25, 0)) stand(rise)
    }
}
