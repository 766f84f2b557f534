/*
 * Bundles detected objects with image size, camera facing, fps and the rope counter's result and
 * running flag.
 */
package com.lorravex.android.core.ai.model

data class DetectionResult(
    val objects: List<DetectedObject> = emptyList(),
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val isFrontCamera: Boolean = false,
    val fps: Float = 0f,
    val ropeCounterResult: RopeCounterResult = RopeCounterResult(),
    val isRopeCounterRunning: Boolean = false
) {
    /**
     * Reads through to ropeCounterResult, so defaults give 0.
     */
    val jumpCount: Int get() = ropeCounterResult.jumpCount
}
