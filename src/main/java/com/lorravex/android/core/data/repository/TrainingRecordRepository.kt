/*
 * Declares storage of training records; unlike the network repositories, calls return a Kotlin
 * Result or plain values, and the full record list can be observed as a Flow.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.TrainingRecord
import kotlinx.coroutines.flow.Flow

interface TrainingRecordRepository {
    suspend fun saveRecord(count: Int, duration: Int, missCount: Int, maxStreak: Int = 0): Result<Long>
    fun getAllRecordsFlow(): Flow<List<TrainingRecord>>
    suspend fun getRecentRecords(limit: Int): Result<List<TrainingRecord>>
    suspend fun getTotalCount(): Int
    suspend fun getTotalDurationMinutes(): Int
    suspend fun deleteRecord(id: Long): Result<Unit>
}
