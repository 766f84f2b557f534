/*
 * Immutable screen state that by default starts loading, with no registrations, no error message
 * and errorType SERVER.
 */
package com.lorravex.android.feature.myregistrations

import com.lorravex.android.core.data.model.Registration
import com.lorravex.android.core.network.NetworkErrorType

data class MyRegistrationsUiState(
    val isLoading: Boolean = true,
    val registrations: List<Registration> = emptyList(),
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER
)
