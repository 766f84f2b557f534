package com.lorravex.android.core.data.local.entity

/**
 * createdAt defaults to the time each instance is constructed.
 */
data class TrainingRecordEntity(
    val id: Long = 0,
    val userId: String,
    val timestamp: Long,
    val count: Int,
    val duration: Int,
    val missCount: Int,
    val avgSpeed: Int,
    val maxStreak: Int = 0,
    val createdAt: Long = System.currentTimeMillis()
)
