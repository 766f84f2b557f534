package com.lorravex.android

/**
 *  for JNI
 */
data class RopeCounterResult(
    val jumpCount: Int = 0,              // 连续计跳次数
    val frameCount: Int = 0,             // 已处理帧数
    val currentStreak: Int = 0,          // 当前连贯有效跳绳个数
    val interruptCount: Int = 0          // 打断次数
)
