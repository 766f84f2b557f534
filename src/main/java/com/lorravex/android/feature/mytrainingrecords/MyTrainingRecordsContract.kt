/*
 * Groups the training-record screen's single Refresh event with its state; a fresh state means
 * loading, with no records or message, and SERVER as the error type.
 */
package com.lorravex.android.feature.mytrainingrecords

import com.lorravex.android.core.data.model.TrainingRecord
import com.lorravex.android.core.network.NetworkErrorType

object MyTrainingRecordsContract {

    sealed interface UiEvent {
        data object Refresh : UiEvent
    }

    data class UiState(
        val isLoading: Boolean = true,
        val records: List<TrainingRecord> = emptyList(),
        val error: String? = null,
        val errorType: NetworkErrorType = NetworkErrorType.SERVER
    )
}
