/*
 * Result screen state, starting in loading with nothing loaded; error text and errorType default
 * to none and SERVER.
 */
package com.lorravex.android.feature.competition

import com.lorravex.android.core.data.model.CompetitionResult
import com.lorravex.android.core.network.NetworkErrorType

data class CompetitionResultUiState(
    val isLoading: Boolean = true,
    val result: CompetitionResult? = null,
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER,
    val isLoadError: Boolean = false,
)
