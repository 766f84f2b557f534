/*
 * Immutable snapshot of the home screen, starting as loading with empty lists, no avatar and no
 * error; every change is made by copying it.
 */
package com.lorravex.android.feature.home

import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.Training
import com.lorravex.android.core.network.NetworkErrorType

data class HomeUiState(
    val isLoading: Boolean = true,
    val hotEvents: List<Event> = emptyList(),
    val trainings: List<Training> = emptyList(),
    val avatarId: String? = null,
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER,
)
