/*
 * Holds one detection's box: x, y, w, h, its prob and integer label.
 */
package com.lorravex.android.core.ai.model

data class BoundingBox(
    val x: Float,
    val y: Float,
    val w: Float,
    val h: Float,
    val prob: Float,
    val label: Int
)
