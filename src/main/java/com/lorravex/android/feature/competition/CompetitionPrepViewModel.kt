/*
 * Drives the competition prep screen: loadEvent fetches an event's detail into a StateFlow of
 * screen state, and onStartClicked checks eligibility before any navigation. Lasting state goes
 * through the MutableStateFlow, while navigation and error messages go out once each through a
 * Channel read as a Flow. Each call launches its own coroutine in viewModelScope, so overlapping
 * calls are not cancelled and whichever finishes last writes the state.
 */
package com.lorravex.android.feature.competition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.network.NetworkResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CompetitionPrepViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val competitionRepository: CompetitionRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(CompetitionPrepUiState())
    val uiState: StateFlow<CompetitionPrepUiState> = _uiState.asStateFlow()

    /**
     * Default rendezvous channel: send suspends until a collector receives, and receiveAsFlow
     * hands each effect to only one collector, so nothing is replayed.
     */
    private val _effect = Channel<CompetitionPrepEffect>()
    val effect: Flow<CompetitionPrepEffect> = _effect.receiveAsFlow()

    fun loadEvent(eventId: String) {
        viewModelScope.launch {
            // Sets loading again on every call, so a reload shows the spinner, and clears the
            // former error, so a successful retry shows none.
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = eventRepository.getEventDetail(eventId)) {
                is NetworkResult.Success -> {
                    _uiState.update { it.copy(isLoading = false, event = result.data) }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(isLoading = false, error = result.message, errorType = result.errorType)
                    }
                }
            }
        }
    }

    /**
     * 点击「开始比赛」按钮 → 先校验参赛资格，
     * 通过后才导航至游戏页面。
     */
    fun onStartClicked(eventId: String, registrationId: String) {
        viewModelScope.launch {
            // Clears error so a message from an earlier failed load disappears while the check
            // runs.
            _uiState.update { it.copy(isCheckingEligibility = true, error = null) }
            when (val result = competitionRepository.checkEligibility(eventId, registrationId)) {
                is NetworkResult.Success -> {
                    // Destructures result.data into eligible and reason; a null reason falls back
                    // to a default message.
                    val (eligible, reason) = result.data
                    // Clears the flag before sending, since send suspends until the effect is
                    // collected.
                    _uiState.update { it.copy(isCheckingEligibility = false) }
                    if (eligible) {
                        _effect.send(CompetitionPrepEffect.NavigateToGame(registrationId))
                    } else {
                        _effect.send(CompetitionPrepEffect.ShowError(reason ?: "暂无参赛资格"))
                    }
                }
                is NetworkResult.Error -> {
                    // A failed check goes out as a one-shot message rather than into error, so the
                    // loaded event stays on screen.
                    _uiState.update { it.copy(isCheckingEligibility = false) }
                    _effect.send(CompetitionPrepEffect.ShowError(result.message ?: "校验失败，请重试"))
                }
            }
        }
    }
}
