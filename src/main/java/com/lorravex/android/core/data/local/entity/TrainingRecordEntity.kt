/*
 * Room row in the training_records table that holds one user's training session results.
 */
package com.lorravex.android.core.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert, and createdAt defaults to the time the object
 * is constructed.
 */
@Entity(tableName = "training_records")
data class TrainingRecordEntity(
    @PrimaryKey(autoGenerate = true)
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
