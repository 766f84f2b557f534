/*
 * Declares competition operations: checking entry eligibility for an event target, submitting an
 * attempt's recorded statistics, and reading one result, the caller's result history, or a
 * registration's results within an event.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.CompetitionResult
import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.network.NetworkResult

interface CompetitionRepository {
    /**
     * Eligibility comes back as a Boolean paired with an optional String.
     */
    suspend fun checkEligibility(eventId: String, eventEntryTargetId: String): NetworkResult<Pair<Boolean, String?>>
    /**
     * speedData goes as a list of floats alongside the scalar counts, and success yields a String
     * paired with an Int.
     */
    suspend fun submitResult(
        eventId: String,
        registrationId: String,
        count: Int,
        duration: Int,
        speed: Int,
        maxStreak: Int,
        avgStreak: Int,
        breakCount: Int,
        speedData: List<Float>
    ): NetworkResult<Pair<String, Int>>
    /**
     * resultId defaults to null, so callers may pass only eventId.
     */
    suspend fun getMyResult(eventId: String, resultId: String? = null): NetworkResult<CompetitionResult>
    suspend fun getMyResults(page: Int = 1, size: Int? = null): NetworkResult<List<MyResultRecord>>
    suspend fun getEventResults(eventId: String, registrationId: String, page: Int = 1, size: Int = 20): NetworkResult<List<MyResultRecord>>
}
