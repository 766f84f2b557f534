/*
 * Loads a user's competition result for a screen and exposes it as observable state. loadResult
 * starts a coroutine tied to the ViewModel's lifetime, marks the state as loading, asks the
 * repository for the result, then folds either the returned data or the error details into one
 * immutable state object that the UI collects through uiState.
 */
package com.lorravex.android.feature.competition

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

/**
 * 比赛结果 ViewModel
 * 管理比赛成绩查看功能
 */
@HiltViewModel
class CompetitionResultViewModel @Inject constructor(
    private val competitionRepository: CompetitionRepository
) : ViewModel() {

    /**
     * Only this class writes the state, and each change replaces it with a copy, so collectors
     * always see whole snapshots.
     */
    private val _uiState = MutableStateFlow(CompetitionResultUiState())
    val uiState: StateFlow<CompetitionResultUiState> = _uiState.asStateFlow()

    /**
     * 加载比赛结果
     *
     * @param eventId 赛事ID
     * @param resultId 成绩ID (可选)
     */
    fun loadResult(eventId: String, resultId: String? = null) {
        viewModelScope.launch {
            // Clearing the message here keeps an earlier failure from showing while a new load
            // runs.
            _uiState.update { it.copy(isLoading = true, error = null) }

            val result = competitionRepository.getMyResult(eventId, resultId)
            when (result) {
                is NetworkResult.Success -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            result = result.data
                        )
                    }
                }
                is NetworkResult.Error -> {
                    // The copy keeps any result already held, so data from an earlier success
                    // stays in state beside the new error.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = result.message,
                            errorType = result.errorType,
                            isLoadError = true
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
