/*
 * Drives an event detail screen by holding one EventDetailUiState in a StateFlow and replacing it
 * through copy-based updates from coroutines on viewModelScope. loadEvent fetches the event and,
 * when the token manager reports a login, starts a separate registration-status fetch. Starting a
 * competition takes two steps: onStartCompetitionClick loads the caller's registrations and keeps
 * those that can compete, then onRegistrationSelected checks eligibility for the chosen one and
 * hands control back through a callback. Each request has its own loading flag and error field, so
 * a failure in one flow leaves the other flows' data in place.
 */
package com.lorravex.android.feature.eventdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.model.MyEventRegistration
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EventDetailViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val competitionRepository: CompetitionRepository,
    private val tokenManager: TokenManager
) : ViewModel() {

    /**
     * Every write goes through update, which applies the copy atomically against the current
     * value, so overlapping coroutines each keep the fields they do not touch.
     */
    private val _uiState = MutableStateFlow(EventDetailUiState())
    val uiState: StateFlow<EventDetailUiState> = _uiState.asStateFlow()

    fun loadEvent(eventId: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true, error = null)
            }
            // Login state is read once per load and stored on both outcomes, so the screen sees it
            // even when the event fetch fails.
            val isLoggedIn = tokenManager.isLoggedIn()
            when (val result = eventRepository.getEventDetail(eventId)) {
                is NetworkResult.Success -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            event = result.data,
                            isLoggedIn = isLoggedIn
                        )
                    }
                    // Runs only after a successful event load. It launches its own coroutine, so
                    // this one finishes without waiting for the status.
                    if (isLoggedIn) {
                        loadRegistrationStatus(eventId)
                    }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = result.message,
                            errorType = result.errorType,
                            isLoggedIn = isLoggedIn
                        )
                    }
                }
            }
        }
    }

    private fun loadRegistrationStatus(eventId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isCheckingRegistration = true) }
            // On failure, registrationStatus keeps whatever it held before, which may be a result
            // from an earlier load.
            when (val result = eventRepository.getMyRegistrationStatus(eventId)) {
                is NetworkResult.Success -> {
                    _uiState.update {
                        it.copy(
                            isCheckingRegistration = false,
                            registrationStatus = result.data
                        )
                    }
                }
                is NetworkResult.Error -> {
                    // Non-blocking: silently ignore registration status load failure
                    _uiState.update {
                        it.copy(
                            isCheckingRegistration = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Repeats the same request, and nothing stops it from running alongside an earlier one that is
     * still in flight.
     */
    fun retryLoadRegistrationStatus(eventId: String) {
        loadRegistrationStatus(eventId)
    }

    /**
     * Called when user clicks "Start Competition".
     * Fetches my registrations for the event, keeps those that can compete,
     * and shows the picker dialog when more than one is eligible.
     */
    fun onStartCompetitionClick(eventId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingRegistrations = true, registrationError = null) }
            when (val result = eventRepository.getMyEventRegistrations(eventId)) {
                is NetworkResult.Success -> {
                    // Only registrations with canCompete are kept. Example: three returned with
                    // two that can compete gives a two-item list and the dialog; one gives a
                    // one-item list and no dialog; none gives an empty list and no dialog, leaving
                    // the caller to act on myRegistrations.
                    val eligible = result.data.filter { it.canCompete }
                    val shouldShowDialog = eligible.size > 1
                    _uiState.update {
                        it.copy(
                            isLoadingRegistrations = false,
                            myRegistrations = eligible,
                            showRegistrationDialog = shouldShowDialog
                        )
                    }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(
                            isLoadingRegistrations = false,
                            registrationError = result.message
                        )
                    }
                }
            }
        }
    }

    fun onRegistrationDialogDismiss() {
        // Dismissing also clears registrationError.
        _uiState.update { it.copy(showRegistrationDialog = false, registrationError = null) }
    }

    /**
     * Called when user picks a registration from the dialog.
     * Runs checkEligibility → caller handles navigation.
     */
    fun onRegistrationSelected(
        eventId: String,
        registration: MyEventRegistration,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            _uiState.update {
                // The picker is closed before the request, so it does not reappear if the check
                // fails.
                it.copy(isCheckingEligibility = true, eligibilityError = null, showRegistrationDialog = false)
            }
            when (val result = competitionRepository.checkEligibility(eventId, registration.eventEntryTargetId)) {
                is NetworkResult.Success -> {
                    // The success payload is destructured into an eligibility flag and an optional
                    // message.
                    val (eligible, message) = result.data
                    if (eligible) {
                        _uiState.update { it.copy(isCheckingEligibility = false) }
                        // onSuccess runs inside the coroutine after the loading flag clears, and
                        // it is skipped on both failure paths.
                        onSuccess()
                    } else {
                        _uiState.update {
                            it.copy(
                                isCheckingEligibility = false,
                                eligibilityError = message ?: "不符合参赛资格"
                            )
                        }
                    }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(
                            isCheckingEligibility = false,
                            eligibilityError = result.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Touches only eligibilityError; registrationError is cleared separately when the dialog is
     * dismissed or a new registration load starts.
     */
    fun clearEligibilityError() {
        _uiState.update { it.copy(eligibilityError = null) }
    }
}
