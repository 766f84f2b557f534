/*
 * Fetches recent training records into a StateFlow that the screen observes. Loading starts on
 * construction and again for each Refresh event passed to onEvent. Each run sets loading and
 * clears the error, then stores either the records or a failure message.
 */
package com.lorravex.android.feature.mytrainingrecords

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyTrainingRecordsViewModel @Inject constructor(
    private val trainingRecordRepository: TrainingRecordRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(MyTrainingRecordsContract.UiState())
    val uiState: StateFlow<MyTrainingRecordsContract.UiState> = _uiState.asStateFlow()

    init {
        loadRecords()
    }

    fun onEvent(event: MyTrainingRecordsContract.UiEvent) {
        // The when covers a sealed interface, so adding a new UiEvent means adding a branch here.
        when (event) {
            MyTrainingRecordsContract.UiEvent.Refresh -> loadRecords()
        }
    }

    private fun loadRecords() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            // Passes 100 to the repository and folds the Kotlin Result into one of two updates. On
            // failure errorType is never set, so it keeps its current value (SERVER unless
            // changed), and a null exception message falls back to a fixed text.
            trainingRecordRepository.getRecentRecords(100).fold(
                onSuccess = { records ->
                    _uiState.update { it.copy(
                        isLoading = false,
                        records = records
                    ) }
                },
                onFailure = { error ->
                    _uiState.update { it.copy(isLoading = false, error = error.message ?: "加载失败") }
                }
            )
        }
    }
}
