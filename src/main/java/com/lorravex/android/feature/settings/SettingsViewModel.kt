/*
 * Backs a profile settings screen. It loads the signed-in user into one SettingsUiState flow,
 * mirrors each form edit into that state, and sends profile saves, password changes and account
 * deletion through UserRepository. The screen reads its state from uiState, while one-shot
 * navigation goes out on the effect flow. Every handler changes state through update with copy, so
 * each call touches only its own fields. Loading starts in init and can be rerun by retryLoad; a
 * missing access token or a successful delete ends in NavigateToLogin.
 */
package com.lorravex.android.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val tokenManager: TokenManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * An unbuffered channel, so send suspends until a collector receives; receiveAsFlow hands each
     * effect to one collector only, not to all of them.
     */
    private val _effect = Channel<SettingsEffect>()
    val effect: Flow<SettingsEffect> = _effect.receiveAsFlow()

    init {
        loadUser()
    }

    private fun loadUser() {
        viewModelScope.launch {
            // first reads only the token stored right now, so the load does not rerun if the token
            // changes later.
            val token = tokenManager.accessToken.first()
            if (token == null) {
                _effect.send(SettingsEffect.NavigateToLogin)
                return@launch
            }

            // isLoading is set only after the token check, so the no-token path never shows a
            // loading state.
            _uiState.update { it.copy(isLoading = true) }

            when (val result = userRepository.getMe()) {
                is NetworkResult.Success -> {
                    val user = result.data
                    // Copies the server values into the editable name, gender and avatar fields,
                    // so the form starts from the saved profile while user keeps the original.
                    _uiState.update {
                        it.copy(
                            user = user,
                            name = user.name,
                            gender = user.gender,
                            selectedAvatarId = user.avatarId,
                            isLoading = false
                        )
                    }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(isLoading = false, error = result.message, errorType = result.errorType)
                    }
                }
                else -> {}
            }
        }
    }

    fun retryLoad() {
        loadUser()
    }

    fun onNameChanged(name: String) {
        // take(20) keeps only the first 20 characters, so a 25-character paste keeps characters 1
        // to 20.
        _uiState.update { it.copy(name = name.take(20)) }
    }

    fun onGenderChanged(gender: String) {
        _uiState.update { it.copy(gender = gender) }
    }

    fun onAvatarPickerShow() {
        _uiState.update { it.copy(showAvatarPicker = true) }
    }

    fun onAvatarPickerDismiss() {
        _uiState.update { it.copy(showAvatarPicker = false) }
    }

    fun onAvatarSelected(avatarId: String) {
        // Picking an avatar also closes the picker, so no separate dismiss call is needed.
        _uiState.update { it.copy(selectedAvatarId = avatarId, showAvatarPicker = false) }
    }

    fun onChangePasswordClick() {
        _uiState.update { it.copy(showChangePasswordDialog = true) }
    }

    fun onChangePasswordDismiss() {
        _uiState.update {
            // Clears the typed passwords and the result flags, so reopening the dialog starts
            // empty.
            it.copy(
                showChangePasswordDialog = false,
                oldPassword = "",
                newPassword = "",
                confirmPassword = "",
                passwordChangeSuccess = false,
                passwordError = null
            )
        }
    }

    fun onOldPasswordChanged(password: String) {
        _uiState.update { it.copy(oldPassword = password) }
    }

    fun onNewPasswordChanged(password: String) {
        _uiState.update { it.copy(newPassword = password) }
    }

    fun onConfirmPasswordChanged(password: String) {
        _uiState.update { it.copy(confirmPassword = password) }
    }

    fun changePassword() {
        // Validation and the request both use this one snapshot, so edits made while the request
        // runs are not sent.
        val state = _uiState.value
        // The checks run in order. A new password under 6 characters fails first, so "abc12" (5
        // characters) is rejected even when the confirmation matches; only after that must the two
        // new entries be equal.
        if (state.newPassword.length < 6) {
            _uiState.update { it.copy(passwordError = "新密码长度至少6位") }
            return
        }
        if (state.newPassword != state.confirmPassword) {
            _uiState.update { it.copy(passwordError = "两次输入的密码不一致") }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isChangingPassword = true, passwordError = null) }
            // A blank old password is sent as null, so input made only of whitespace counts as not
            // given.
            val result = userRepository.changePassword(
                oldPassword = state.oldPassword.takeIf { it.isNotBlank() },
                newPassword = state.newPassword
            )
            when (result) {
                is NetworkResult.Success -> {
                    _uiState.update { it.copy(isChangingPassword = false, passwordChangeSuccess = true) }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(isChangingPassword = false, passwordError = result.message)
                    }
                }
                else -> {}
            }
        }
    }

    fun onDeleteAccountClick() {
        _uiState.update { it.copy(showDeleteAccountDialog = true) }
    }

    fun onDeleteAccountDismiss() {
        _uiState.update { it.copy(showDeleteAccountDialog = false) }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            _uiState.update { it.copy(isDeletingAccount = true) }
            when (val result = userRepository.deleteAccount()) {
                is NetworkResult.Success -> {
                    // The token is cleared before the effect is sent, so no access token remains
                    // when NavigateToLogin goes out.
                    tokenManager.clearToken()
                    _effect.send(SettingsEffect.NavigateToLogin)
                }
                is NetworkResult.Error -> {
                    // A failed delete closes the dialog and shows the error on the settings screen.
                    _uiState.update { it.copy(isDeletingAccount = false, showDeleteAccountDialog = false, error = result.message) }
                }
                else -> {}
            }
        }
    }

    fun save() {
        val state = _uiState.value
        // A blank name stops the save without setting any error.
        if (state.name.isBlank()) return

        viewModelScope.launch {
            // Clearing error here also removes any earlier load or delete message before the
            // request runs.
            _uiState.update { it.copy(isSaving = true, error = null) }

            when (val result = userRepository.updateMe(
                name = state.name.trim(),
                gender = state.gender,
                avatarId = state.selectedAvatarId
            )) {
                is NetworkResult.Success -> {
                    // saveSuccess stays true after this, because nothing in this class resets it.
                    _uiState.update { it.copy(isSaving = false, saveSuccess = true, user = result.data) }
                }
                is NetworkResult.Error -> {
                    _uiState.update {
                        it.copy(isSaving = false, error = result.message)
                    }
                }
                else -> {}
            }
        }
    }
}
