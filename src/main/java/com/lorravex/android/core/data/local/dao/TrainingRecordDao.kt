/*
 * Room queries over training_records; each read or delete is scoped by userId except deleteById
 * and deleteAll. The list flow re-emits newest-timestamp-first whenever the table changes, while
 * the suspend functions run once.
 */
package com.lorravex.android.core.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorravex.android.core.data.local.entity.TrainingRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TrainingRecordDao {

    @Query("SELECT * FROM training_records WHERE userId = :userId ORDER BY timestamp DESC")
    fun getAllRecordsFlow(userId: String): Flow<List<TrainingRecordEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: TrainingRecordEntity): Long

    @Query("DELETE FROM training_records WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM training_records WHERE userId = :userId")
    suspend fun deleteAllByUser(userId: String)

    @Query("SELECT COUNT(*) FROM training_records WHERE userId = :userId")
    suspend fun getTotalCount(userId: String): Int

    /**
     * SQL SUM yields null when the user has no rows, hence Int? rather than 0.
     */
    @Query("SELECT SUM(duration) FROM training_records WHERE userId = :userId")
    suspend fun getTotalDuration(userId: String): Int?

    @Query("SELECT * FROM training_records WHERE userId = :userId ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecentRecords(userId: String, limit: Int): List<TrainingRecordEntity>

    /**
     * Removes rows of every user, not just one.
     */
    @Query("DELETE FROM training_records")
    suspend fun deleteAll()
}
