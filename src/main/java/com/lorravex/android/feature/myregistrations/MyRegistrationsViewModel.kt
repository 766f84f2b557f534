/*
 * Fetches registrations from the repository and exposes loading, data and error as one read-only
 * state stream for the screen. A fetch starts once when the view model is built, and again on each
 * load() call. Each run first marks loading, then stores either the returned list or the error
 * message and type.
 */
package com.lorravex.android.feature.myregistrations

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.RegistrationRepository
import com.lorravex.android.core.network.NetworkResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyRegistrationsViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(MyRegistrationsUiState())
    val uiState: StateFlow<MyRegistrationsUiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Clearing error here stops a retry from still showing the old failure while loading;
            // registrations is left as is, so earlier data stays visible during a reload.
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = registrationRepository.getMyRegistrations()) {
                is NetworkResult.Success -> {
                    // error stays null from the step above, so a success never shows a stale
                    // message.
                    _uiState.update {
                        it.copy(isLoading = false, registrations = result.data)
                    }
                }

                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = result.message,
                            errorType = result.errorType
                        )
                    }
                }
            }
        }
    }
}
