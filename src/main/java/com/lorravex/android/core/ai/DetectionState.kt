/*
 * Snapshot of the count, speed and latest detection published by RopeJumpDetector; reset restores
 * the all-default instance.
 */
package com.lorravex.android.core.ai

import com.lorravex.android.DetectionResult

data class DetectionState(
    val count: Int = 0,
    val currentStreak: Int = 0,
    val interruptCount: Int = 0,
    val isRunning: Boolean = false,
    val fps: Float = 0f,
    val detectedObjects: Int = 0,
    val isFrontCamera: Boolean = true,
    val detectionResult: DetectionResult? = null
)
