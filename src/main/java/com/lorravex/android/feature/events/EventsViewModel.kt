/*
 * Fetches the event list when the view model is created and again on each refresh, publishing
 * progress, data and failures through one state flow. A failed fetch keeps any events already
 * loaded and shows an error message only when there is nothing to display.
 */
package com.lorravex.android.feature.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
class EventsViewModel @Inject constructor(
    private val eventRepository: EventRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(EventsUiState())
    val uiState: StateFlow<EventsUiState> = _uiState.asStateFlow()

    /**
     * Loading starts on construction, so collectors never need to trigger the first fetch.
     */
    init {
        loadEvents()
    }

    fun refresh() {
        loadEvents()
    }

    private fun loadEvents() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = eventRepository.getEvents()) {
                is NetworkResult.Success -> {
                    _uiState.update { it.copy(isLoading = false, events = result.data, error = null) }
                }

                is NetworkResult.Error -> {
                    _uiState.update { state ->
                        val cached = state.events
                        // For example, 5 cached events plus a failure give isLoading false, the
                        // same 5 events, error null and the new errorType. With no cached events,
                        // error gets the message instead.
                        state.copy(
                            isLoading = false,
                            events = if (cached.isNotEmpty()) cached else emptyList(),
                            error = if (cached.isEmpty()) result.message else null,
                            errorType = result.errorType
                        )
                    }
                }
            }
        }
    }
}
