package com.lorravex.android.feature.eventdetail

import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.MyEventRegistration
import com.lorravex.android.core.data.model.MyRegistrationStatus
import com.lorravex.android.core.network.NetworkErrorType

/**
 * Event detail UI state
 * Contains all UI state for event detail screen
 */
data class EventDetailUiState(
    val isLoading: Boolean = true,
    val event: Event? = null,
    val error: String? = null,
    val errorType: NetworkErrorType = NetworkErrorType.SERVER,
    val isLoggedIn: Boolean = false,
    val registrationStatus: MyRegistrationStatus? = null,
    val isCheckingRegistration: Boolean = false,
    val myRegistrations: List<MyEventRegistration> = emptyList(),
    val showRegistrationDialog: Boolean = false,
    val isLoadingRegistrations: Boolean = false,
    val registrationError: String? = null,
    val isCheckingEligibility: Boolean = false,
    val eligibilityError: String? = null
)
