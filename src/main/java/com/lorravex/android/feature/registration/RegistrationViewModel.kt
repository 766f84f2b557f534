/*
 * Keeps the registration form state in one state flow that the screen reads through uiState.
 * loadEvent fills in the event from the repository, and onEvent writes each edited field back
 * while clearing that field's error. Every change goes through update with copy, so each emission
 * is a new state object.
 */
package com.lorravex.android.feature.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationViewModel @Inject constructor(
    private val eventRepository: EventRepository,
) : ViewModel() {

    /**
     * Only this class can write the mutable flow, and callers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(RegistrationUiState())
    val uiState: StateFlow<RegistrationUiState> = _uiState.asStateFlow()

    fun loadEvent(eventId: String) {
        viewModelScope.launch {
            // Only the success branch touches state, and it replaces just event. An error leaves
            // everything as it was, so event stays null or keeps its earlier value.
            when (val result = eventRepository.getEventDetail(eventId)) {
                is NetworkResult.Success -> _uiState.update { it.copy(event = result.data) }
                is NetworkResult.Error   -> { }
            }
        }
    }

    // Editing a field clears that field's validation error.
    fun onEvent(event: RegistrationUiEvent) {
        when (event) {
            is RegistrationUiEvent.UpdateName      -> _uiState.update { it.copy(name = event.name, nameError = null) }
            is RegistrationUiEvent.UpdatePhone     -> _uiState.update { it.copy(phone = event.phone, phoneError = null) }
            is RegistrationUiEvent.UpdateEmergencyContact -> _uiState.update { it.copy(emergencyContact = event.contact, emergencyContactError = null) }
            is RegistrationUiEvent.UpdateEmergencyPhone   -> _uiState.update { it.copy(emergencyPhone = event.phone, emergencyPhoneError = null) }
            is RegistrationUiEvent.SubmitRegistration      -> { }
        }
    }
}
