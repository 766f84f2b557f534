/*
 * Holds the profile screen's state and turns screen events into repository calls and one-shot
 * effects. The screen sends a UiEvent to onEvent, which starts coroutines in viewModelScope that
 * read repositories and write UiState. Navigation and browser requests go out separately through a
 * channel. A collector started at construction watches the access token and resets the state to
 * logged-out whenever the token disappears, whichever path removed it.
 */
package com.lorravex.android.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.data.repository.VersionRepository
import com.lorravex.android.core.network.NetworkErrorType
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val userRepository: UserRepository,
    private val competitionRepository: CompetitionRepository,
    private val authRepository: AuthRepository,
    private val trainingRecordRepository: TrainingRecordRepository,
    private val versionRepository: VersionRepository
) : ViewModel() {

    /**
     * Persistent screen state, replaced wholesale or copied field by field; uiState exposes it
     * read-only.
     */
    private val _uiState = MutableStateFlow(ProfileContract.UiState())
    val uiState: StateFlow<ProfileContract.UiState> = _uiState.asStateFlow()

    /**
     * One-shot effects kept out of the state so they are not replayed. With the default capacity,
     * send suspends until the collector takes the effect.
     */
    private val _uiEffect = Channel<ProfileContract.UiEffect>()
    val uiEffect: Flow<ProfileContract.UiEffect> = _uiEffect.receiveAsFlow()

    /**
     * Only reacts to the token turning null; distinctUntilChanged stops repeated nulls from
     * resetting again. A later login does not load data here: the screen must send Refresh.
     */
    init {
        viewModelScope.launch {
            tokenManager.accessToken
                .map { it != null }
                .distinctUntilChanged()
                .collect { loggedIn ->
                    if (!loggedIn) {
                        _uiState.update { ProfileContract.UiState(isLoading = false, isLoggedIn = false) }
                    }
                }
        }
    }

    fun onEvent(event: ProfileContract.UiEvent) {
        when (event) {
            is ProfileContract.UiEvent.Refresh -> loadProfile()
            is ProfileContract.UiEvent.LogoutClicked -> logout()
            is ProfileContract.UiEvent.OnVersionInfoClick -> checkVersion()
            is ProfileContract.UiEvent.OnVersionDialogDismiss -> {
                // A forced update keeps the dialog open. A null versionInfo compares unequal to
                // true, so the dialog closes.
                if (_uiState.value.versionInfo?.forceUpdate != true) {
                    _uiState.update { it.copy(showVersionDialog = false) }
                }
            }
            is ProfileContract.UiEvent.OnUpdateLater -> {
                if (_uiState.value.versionInfo?.forceUpdate != true) {
                    _uiState.update { it.copy(showVersionDialog = false) }
                }
            }
            is ProfileContract.UiEvent.OnUpdateNow -> openDownloadUrl()
        }
    }

    private fun loadProfile() {
        viewModelScope.launch {
            // When logged out, the state is left untouched and no loading indicator shows.
            if (!tokenManager.isLoggedIn()) return@launch

            _uiState.update { it.copy(isLoading = true, isLoggedIn = true, error = null) }

            // These five suspend calls run one after another, so the total wait is their sum.
            val meResult = userRepository.getMe()
            val competitionResult = competitionRepository.getMyResults(1, 3)
            val recentRecordsResult = trainingRecordRepository.getRecentRecords(3)
            val trainingCount = trainingRecordRepository.getTotalCount()
            val totalDurationMinutes = trainingRecordRepository.getTotalDurationMinutes()

            // Only the user and competition calls are checked for codes 4001 and 4002. Training
            // record failures never log the user out.
            val authFailed = (meResult is NetworkResult.Error && (meResult.code == 4001 || meResult.code == 4002))
                    || (competitionResult is NetworkResult.Error && (competitionResult.code == 4001 || competitionResult.code == 4002))

            // Auth error codes: drop the token and show the logged-out state
            if (authFailed) {
                tokenManager.clearToken()
                // A fresh UiState discards everything loaded before.
                _uiState.update { ProfileContract.UiState(isLoading = false, isLoggedIn = false) }
                return@launch
            }

            // The user error wins over the competition error. If both fail, the message and type
            // shown are the user call's.
            val errorMessage = when {
                meResult is NetworkResult.Error -> meResult.message
                competitionResult is NetworkResult.Error -> competitionResult.message
                else -> null
            }
            // SERVER is stored even when nothing failed, so errorType alone does not signal a
            // failure; error being non-null does.
            val errorType = when {
                meResult is NetworkResult.Error -> meResult.errorType
                competitionResult is NetworkResult.Error -> competitionResult.errorType
                else -> NetworkErrorType.SERVER
            }

            // A partial failure still shows what succeeded: a failed user becomes null and failed
            // lists become empty. Fields not passed here, such as the version dialog ones, fall
            // back to UiState's defaults.
            _uiState.update {
                ProfileContract.UiState(
                    isLoading = false,
                    isLoggedIn = true,
                    user = (meResult as? NetworkResult.Success)?.data,
                    recentResults = (competitionResult as? NetworkResult.Success)?.data ?: emptyList(),
                    recentTrainingRecords = recentRecordsResult.getOrNull() ?: emptyList(),
                    totalTrainingCount = trainingCount,
                    totalTrainingMinutes = totalDurationMinutes,
                    error = errorMessage,
                    errorType = errorType
                )
            }
        }
    }

    private fun logout() {
        viewModelScope.launch {
            // The login navigation is sent only after logout returns. If the token is cleared, the
            // init collector also resets the state.
            authRepository.logout()
            _uiEffect.send(ProfileContract.UiEffect.NavigateToLogin)
        }
    }

    private fun checkVersion() {
        viewModelScope.launch {
            // Failures leave no message. The loading flag is cleared and the dialog stays as it
            // was.
            _uiState.update { it.copy(isLoadingVersion = true) }
            val result = versionRepository.checkVersion()
            when (result) {
                is NetworkResult.Success -> {
                    _uiState.update {
                        it.copy(
                            isLoadingVersion = false,
                            showVersionDialog = true,
                            versionInfo = result.data
                        )
                    }
                }
                is NetworkResult.Error -> {
                    _uiState.update { it.copy(isLoadingVersion = false) }
                }
            }
        }
    }

    private fun openDownloadUrl() {
        // Without version info or a download URL, the tap does nothing and no effect is sent.
        val info = _uiState.value.versionInfo ?: return
        val url = info.downloadUrl ?: return
        viewModelScope.launch {
            _uiEffect.send(ProfileContract.UiEffect.OpenBrowser(url))
        }
    }
}
