/*
 * Loads a page of trainings through ApiService and, in the mapping lambda passed to safeApiCall,
 * turns each item of the returned page into a Training domain model.
 */
package com.lorravex.android.core.data.repository.impl

import com.lorravex.android.core.data.model.Training
import com.lorravex.android.core.data.repository.TrainingRepository
import com.lorravex.android.core.network.ApiService
import com.lorravex.android.core.network.NetworkResult
import com.lorravex.android.core.network.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrainingRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : TrainingRepository {
    override suspend fun getTrainings(page: Int, size: Int?): NetworkResult<List<Training>> =
        safeApiCall(
            { apiService.getTrainings(page, size) },
            { pageData ->
                pageData.items.map {
                    // The arguments are positional, so their order must match the Training
                    // constructor's parameters.
                    Training(it.id, it.title, it.description, it.level, it.durationMinutes, it.coverImage, it.videoUrl)
                }
            }
        )
}
