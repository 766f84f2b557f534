/*
 * Screen state for the result list; a fresh instance means loading, with no results or message,
 * and SERVER as the default error type.
 */
package com.lorravex.android.feature.myresults

import com.lorravex.android.core.data.model.MyResultRecord
import com.lorravex.android.core.network.NetworkErrorType

data class MyResultRecordsUiState(
    val isLoading: Boolean = true,
    val results: List<MyResultRecord> = emptyList(),
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER
)
