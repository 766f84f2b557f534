/*
 * Holds what the prep screen draws; it starts out loading, and error with errorType describes the
 * last failed load.
 */
package com.lorravex.android.feature.competition

import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.network.NetworkErrorType

data class CompetitionPrepUiState(
    val isLoading: Boolean = true,
    val event: Event? = null,
    val isCheckingEligibility: Boolean = false,
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER,
)
