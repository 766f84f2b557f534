/*
 * Holds one keypoint's x and y position with its prob value.
 */
package com.lorravex.android.core.ai.model

data class Keypoint(
    val x: Float,
    val y: Float,
    val prob: Float
)
