/*
 * Loads one registration's results for an event and exposes them as observable screen state.
 * Nothing is fetched until load is called with both ids. Each call launches a coroutine in the
 * view model's scope that marks the state loading, awaits the repository, then writes the success
 * or error outcome into the same state.
 */
package com.lorravex.android.feature.eventresults

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EventResultsViewModel @Inject constructor(
    private val competitionRepository: CompetitionRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(EventResultsContract.UiState())
    val uiState: StateFlow<EventResultsContract.UiState> = _uiState.asStateFlow()

    fun load(eventId: String, registrationId: String) {
        viewModelScope.launch {
            // Only the error is cleared, so earlier results stay visible while reloading and are
            // kept after a failed reload.
            _uiState.update { it.copy(isLoading = true, error = null) }
            // Calls are neither cancelled nor deduplicated, so if load runs twice, whichever
            // response arrives last sets the state.
            when (val result = competitionRepository.getEventResults(
                eventId = eventId,
                registrationId = registrationId
            )) {
                is NetworkResult.Success -> _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        results = result.data
                    )
                }
                is NetworkResult.Error -> _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = result.message,
                        errorType = result.errorType
                    )
                }
            }
        }
    }
}
