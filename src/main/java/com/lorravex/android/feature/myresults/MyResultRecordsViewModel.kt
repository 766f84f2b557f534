/*
 * Loads the user's results from the competition repository into a StateFlow that the screen
 * observes. Construction starts the first load, and load can be called again to retry. Each run
 * sets loading and clears the old error, then stores either the returned list or the error message
 * and type.
 */
package com.lorravex.android.feature.myresults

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
class MyResultRecordsViewModel @Inject constructor(
    private val competitionRepository: CompetitionRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MyResultRecordsUiState())
    val uiState: StateFlow<MyResultRecordsUiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            // Clearing error here means a retry hides the earlier failure message while the new
            // request runs, but earlier results stay in place.
            _uiState.update { it.copy(isLoading = true, error = null) }
            when (val result = competitionRepository.getMyResults()) {
                is NetworkResult.Success -> {
                    _uiState.update { it.copy(isLoading = false, results = result.data) }
                }
                is NetworkResult.Error -> {
                    // Results are not reset, so after a failed retry the screen can hold both the
                    // previous list and the new error.
                    _uiState.update {
                        it.copy(isLoading = false, error = result.message, errorType = result.errorType)
                    }
                }
            }
        }
    }
}
