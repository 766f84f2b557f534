/*
 * Loads the training list from TrainingRepository into a StateFlow that the screen observes, once
 * at creation and again on each refresh.
 */
package com.lorravex.android.feature.training

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.TrainingRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TrainingListViewModel @Inject constructor(
    private val trainingRepository: TrainingRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(TrainingListUiState())
    val uiState: StateFlow<TrainingListUiState> = _uiState.asStateFlow()

    /**
     * The first load starts as soon as the view model is created.
     */
    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Sets loading and clears the old error before the call. On error the previous
            // trainings stay in state but the screen shows the error page; on success the list is
            // replaced whole.
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = trainingRepository.getTrainings()) {
                is NetworkResult.Success -> _uiState.update { it.copy(isLoading = false, trainings = result.data) }
                is NetworkResult.Error -> _uiState.update {
                    it.copy(isLoading = false, error = result.message, errorType = result.errorType)
                }
            }
        }
    }
}
