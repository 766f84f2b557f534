/*
 * Stores and reads training records for the current user, resolved by checking the token manager's
 * login state and then calling the user repository's getMe. Most operations resolve that user id
 * first: saving fails without it, while reads give an empty list or zero. Save, recent-records and
 * delete turn exceptions into a Result. The totals methods let exceptions escape. The flow
 * re-resolves the user whenever the access token changes.
 */
package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.local.dao.TrainingRecordDao
import com.lorravex.android.core.data.local.entity.TrainingRecordEntity
import com.lorravex.android.core.data.model.TrainingRecord
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * 训练记录仓储实现
 */
class TrainingRecordRepositoryImpl @Inject constructor(
    private val dao: TrainingRecordDao,
    private val tokenManager: TokenManager,
    private val userRepository: UserRepository
) : TrainingRecordRepository {

    /**
     * Returns null when not logged in or when getMe yields Error, so each call makes a fresh getMe
     * request.
     */
    private suspend fun getCurrentUserId(): String? {
        if (!tokenManager.isLoggedIn()) return null
        return when (val result = userRepository.getMe()) {
            is NetworkResult.Success -> result.data.id
            is NetworkResult.Error -> null
        }
    }

    private fun TrainingRecordEntity.toDomain() = TrainingRecord(
        id = id,
        timestamp = timestamp,
        count = count,
        duration = duration,
        missCount = missCount,
        avgSpeed = avgSpeed,
        maxStreak = maxStreak,
        createdAt = createdAt
    )

    override suspend fun saveRecord(
        count: Int,
        duration: Int,
        missCount: Int,
        maxStreak: Int
    ): Result<Long> {
        return try {
            // This throw is caught below and returned as a failed Result instead of escaping.
            val userId = getCurrentUserId() ?: throw IllegalStateException("User not logged in")
            // Records per minute from a duration in seconds, truncated by integer division: 45 in
            // 30 s gives 45*60/30 = 90. A zero duration gives 0 instead of dividing by zero.
            val avgSpeed = if (duration > 0) (count * 60) / duration else 0

            val entity = TrainingRecordEntity(
                userId = userId,
                timestamp = System.currentTimeMillis(),
                count = count,
                duration = duration,
                missCount = missCount,
                avgSpeed = avgSpeed,
                maxStreak = maxStreak
            )

            val id = dao.insert(entity)
            Result.success(id)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getRecentRecords(limit: Int): Result<List<TrainingRecord>> {
        return try {
            val userId = getCurrentUserId()
            val records = if (userId == null) {
                emptyList()
            } else {
                dao.getRecentRecords(userId, limit).map { it.toDomain() }
            }
            Result.success(records)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun getAllRecordsFlow(): Flow<List<TrainingRecord>> {
        // transformLatest cancels the previous inner collection when a new token arrives, so a
        // logout or account switch stops emissions for the old user.
        return tokenManager.accessToken
            .transformLatest { token ->
                if (token != null) {
                    val userId = getCurrentUserId()
                    if (userId != null) {
                        emitAll(dao.getAllRecordsFlow(userId).map { list ->
                            list.map { it.toDomain() }
                        })
                    } else {
                        emit(emptyList())
                    }
                } else {
                    emitAll(flowOf(emptyList()))
                }
            }
    }

    /**
     * Exceptions from getMe or the DAO propagate here, unlike the Result-wrapped methods.
     */
    override suspend fun getTotalCount(): Int {
        val userId = getCurrentUserId() ?: return 0
        return dao.getTotalCount(userId)
    }

    override suspend fun getTotalDurationMinutes(): Int {
        val userId = getCurrentUserId() ?: return 0
        val totalSeconds = dao.getTotalDuration(userId) ?: 0
        // Rounds seconds up to whole minutes: 61 s gives 120/60 = 2, and 0 s stays 0.
        return (totalSeconds + 59) / 60  // 向上取整
    }

    /**
     * Deletes by row id without resolving the current user; any DAO exception becomes a failed
     * Result.
     */
    override suspend fun deleteRecord(id: Long): Result<Unit> {
        return try {
            dao.deleteById(id)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
