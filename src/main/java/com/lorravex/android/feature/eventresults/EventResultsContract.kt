/*
 * Defines the event results screen's state: a loading flag, the result records, and an optional
 * error message with its category.
 */
package com.lorravex.android.feature.eventresults

import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.network.NetworkErrorType

object EventResultsContract {
    data class UiState(
        val isLoading: Boolean = true,
        val results: List<MyResultRecord> = emptyList(),
        val error: String? = null,
        val errorType: NetworkErrorType = NetworkErrorType.SERVER
    )
}
