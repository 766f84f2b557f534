/*
 * Declares a paged fetch of trainings; size defaults to null, while page starts at 1.
 */
package com.lorravex.android.core.data.repository

import com.lorravex.android.core.data.model.Training
import com.lorravex.android.core.network.NetworkResult

interface TrainingRepository {
    suspend fun getTrainings(page: Int = 1, size: Int? = null): NetworkResult<List<Training>>
}
