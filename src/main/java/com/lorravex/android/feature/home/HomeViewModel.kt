/*
 * Loads the featured events, the trainings and the user's avatar, and publishes them as one
 * HomeUiState stream. Construction and refresh each start two independent coroutines. Each
 * coroutine writes only its own fields through atomic updates, so neither overwrites the other's
 * results.
 */
package com.lorravex.android.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.EventRepository
import com.lorravex.android.core.data.repository.TrainingRepository
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.network.NetworkErrorType
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val trainingRepository: TrainingRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        loadData()
        loadUser()
    }

    /**
     * If an earlier load is still running, this starts another pair of coroutines, and whichever
     * update lands last decides the shown state.
     */
    fun refresh() {
        loadData()
        loadUser()
    }

    private fun loadUser() {
        viewModelScope.launch {
            val result = userRepository.getMe()
            // A failed user lookup is ignored, leaving any earlier avatarId in place.
            if (result is NetworkResult.Success) {
                _uiState.update { it.copy(avatarId = result.data.avatarId) }
            }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // Old lists stay visible until the load finishes; only the error is cleared up front.
            _uiState.update { it.copy(isLoading = true, error = null) }

            // The two requests run one after the other, each for page 1 with size 3.
            val eventsResult = eventRepository.getEvents(
                featured = true,
                page = 1,
                size = 3,
            )
            val trainingsResult = trainingRepository.getTrainings(
                page = 1,
                size = 3,
            )

            // Use error type from first failing result
            val errorMsg = when {
                // If both requests fail, events wins for both message and type, so the two fields
                // always describe the same failure.
                eventsResult is NetworkResult.Error -> eventsResult.message
                trainingsResult is NetworkResult.Error -> trainingsResult.message
                else -> null
            }
            val errorType = when {
                eventsResult is NetworkResult.Error -> eventsResult.errorType
                trainingsResult is NetworkResult.Error -> trainingsResult.errorType
                else -> NetworkErrorType.SERVER  // default when no error
            }

            // A failed list becomes empty while the other still shows, e.g. events failing with
            // trainings succeeding gives no hot events, the trainings and a non-null error.
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    hotEvents = (eventsResult as? NetworkResult.Success)?.data ?: emptyList(),
                    trainings = (trainingsResult as? NetworkResult.Success)?.data ?: emptyList(),
                    error = errorMsg,
                    errorType = errorType,
                )
            }
        }
    }
}
