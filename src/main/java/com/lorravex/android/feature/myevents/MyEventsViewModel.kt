/*
 * Holds the state of a screen listing the user's event registrations and turns UI events into
 * state changes or one-time navigation effects. Creating the view model starts a load, which
 * checks login first and only then fetches registrations. Each registration is wrapped with an
 * Event built from its own fields, so no separate event lookup is made. Screen data lives in one
 * MutableStateFlow exposed read-only, and navigation goes through a Channel read as a Flow.
 * Changing the filter only updates state and does not refetch.
 */
package com.lorravex.android.feature.myevents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.data.repository.RegistrationRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class MyEventsViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MyEventsContract.UiState())
    val uiState: StateFlow<MyEventsContract.UiState> = _uiState.asStateFlow()

    /**
     * With the default rendezvous capacity, send suspends until a collector receives, so an effect
     * sent while nothing collects waits in its launched coroutine instead of being lost.
     */
    private val _uiEffect = Channel<MyEventsContract.UiEffect>()
    /**
     * receiveAsFlow hands each effect to just one collector, so two collectors would split the
     * effects between them rather than both getting every one.
     */
    val uiEffect: Flow<MyEventsContract.UiEffect> = _uiEffect.receiveAsFlow()

    init {
        // Loading starts at construction, so the screen needs no first LoadEvents to show data.
        loadEvents()
    }

    /**
     * Navigation events become effects, while LoadEvents and FilterChanged change state.
     */
    fun onEvent(event: MyEventsContract.UiEvent) {
        when (event) {
            is MyEventsContract.UiEvent.LoadEvents -> loadEvents()
            is MyEventsContract.UiEvent.NavigateToLogin -> {
                viewModelScope.launch {
                    _uiEffect.send(MyEventsContract.UiEffect.NavigateToLogin)
                }
            }
            is MyEventsContract.UiEvent.NavigateBack -> {
                viewModelScope.launch {
                    _uiEffect.send(MyEventsContract.UiEffect.NavigateBack)
                }
            }
            is MyEventsContract.UiEvent.FilterChanged -> {
                // Only the selected filter is stored, and registrations stays as it is.
                _uiState.update { it.copy(selectedFilter = event.filter) }
            }
            is MyEventsContract.UiEvent.NavigateToCompetition -> {
                viewModelScope.launch {
                    _uiEffect.send(MyEventsContract.UiEffect.NavigateToCompetition(event.eventId))
                }
            }
            is MyEventsContract.UiEvent.NavigateToEventDetail -> {
                viewModelScope.launch {
                    _uiEffect.send(MyEventsContract.UiEffect.NavigateToEventDetail(event.eventId))
                }
            }
            is MyEventsContract.UiEvent.NavigateToResult -> {
                viewModelScope.launch {
                    _uiEffect.send(MyEventsContract.UiEffect.NavigateToResult(event.eventId))
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine, so repeated LoadEvents can overlap, and whichever
     * finishes last writes the final state.
     */
    private fun loadEvents() {
        viewModelScope.launch {
            // The error is cleared before the login check, so a stale error is gone even when the
            // user turns out to be logged out.
            _uiState.update { it.copy(isLoading = true, error = null) }

            if (!authRepository.isLoggedIn()) {
                // Keeps events and error, stops loading, asks for login and clears the user name
                _uiState.update { 
                    // The error was cleared just above, so the retained error is null unless another
                    // load has set one since.
                    it.copy(isLoading = false, requiresLogin = true, currentUserName = null) 
                }
                return@launch
            }

            // Any result other than Success or Error falls to the empty else, which leaves
            // isLoading true from the update above.
            when (val result = registrationRepository.getMyRegistrations()) {
                is NetworkResult.Success -> {
                    // Pair each registration with an Event built from its own fields, its status included
                    val registrationsWithEvents = result.data.map { registration ->
                        val event = Event(
                            id = registration.eventId,
                            title = registration.eventTitle,
                            coverImage = registration.eventCoverImage,
                            startDate = registration.eventStartDate,
                            endDate = registration.eventEndDate,
                            location = registration.eventLocation,
                            status = registration.eventStatus
                        )
                        MyEventsContract.RegistrationWithEvent(
                            registration = registration,
                            event = event
                        )
                    }
                    // requiresLogin is reset so an earlier login prompt goes away, and error is
                    // still null from the start of this load.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            registrations = registrationsWithEvents,
                            requiresLogin = false
                        )
                    }
                }
                is NetworkResult.Error -> {
                    // registrations is left untouched, so a list from an earlier success stays
                    // alongside the error.
                    _uiState.update {
                        // Only the message of the failure is kept, and the loading flag is dropped
                        // so the screen can show it.
                        it.copy(
                            isLoading = false,
                            error = result.message,
                            requiresLogin = false
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
