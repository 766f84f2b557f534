/*
 * Groups jump, frame, streak and interrupt counts, each defaulting to zero.
 */
package com.lorravex.android.core.ai.model

data class RopeCounterResult(
    val jumpCount: Int = 0,
    val frameCount: Int = 0,
    val currentStreak: Int = 0,
    val interruptCount: Int = 0
)
