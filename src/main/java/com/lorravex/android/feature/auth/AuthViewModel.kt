/*
 * Holds the phone sign-in screen state and turns UI events into updates of it, supporting login by
 * password or by SMS code. Field events copy the new value into the state and clear the matching
 * errors, while the send and login clicks check the phone first and then launch repository calls
 * in viewModelScope. Each NetworkResult is folded back into the state, and a successful login also
 * emits a one-off navigation effect. A successful SMS send starts a per-second cooldown tracked by
 * countdownJob.
 */
package com.lorravex.android.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.repository.AuthRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 认证 ViewModel
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {
    
    private val _uiState = MutableStateFlow(AuthContract.UiState())
    val uiState: StateFlow<AuthContract.UiState> = _uiState.asStateFlow()
    
    /**
     * Effects go through a default rendezvous Channel, so each send suspends until a collector
     * takes it. receiveAsFlow hands each effect to a single collector and does not replay it,
     * unlike the state flow.
     */
    private val _uiEffect = Channel<AuthContract.UiEffect>()
    val uiEffect = _uiEffect.receiveAsFlow()
    
    /**
     * Holds at most one countdown at a time: startCountdown replaces it and onCleared cancels it.
     */
    private var countdownJob: Job? = null
    
    fun onEvent(event: AuthContract.UiEvent) {
        when (event) {
            is AuthContract.UiEvent.PhoneChanged -> {
                // Typing in a field clears the general error and that field's own error, so a
                // stale message disappears as soon as the user edits.
                _uiState.update { it.copy(phone = event.phone, error = null, phoneError = null) }
            }
            
            is AuthContract.UiEvent.PasswordChanged -> {
                _uiState.update { it.copy(password = event.password, error = null, passwordError = null) }
            }
            
            is AuthContract.UiEvent.SmsCodeChanged -> {
                _uiState.update { it.copy(smsCode = event.code, error = null, smsCodeError = null) }
            }
            
            is AuthContract.UiEvent.LoginModeChanged -> {
                _uiState.update { it.copy(loginMode = event.mode, error = null) }
            }
            
            is AuthContract.UiEvent.TermsAgreementChanged -> {
                _uiState.update { it.copy(agreedToTerms = event.agreed) }
            }
            
            is AuthContract.UiEvent.SendSmsClicked -> {
                sendSms()
            }
            
            is AuthContract.UiEvent.LoginClicked -> {
                login()
            }
        }
    }
    
    private fun sendSms() {
        // The phone is read before launching, so the request uses the number shown when the click
        // happened.
        val phone = _uiState.value.phone
        
        if (!_uiState.value.isPhoneValid) {
            _uiState.update { it.copy(phoneError = "请输入正确的手机号") }
            return
        }
        
        viewModelScope.launch {
            _uiState.update { it.copy(isSendingSms = true, error = null) }
            
            when (val result = authRepository.sendSms(phone)) {
                is NetworkResult.Success -> {
                    // The countdown starts only after a successful send. On an error the cooldown
                    // stays as it was.
                    _uiState.update { it.copy(isSendingSms = false) }
                    startCountdown()
                }
                
                is NetworkResult.Error -> {
                    _uiState.update { 
                        it.copy(isSendingSms = false, error = result.message) 
                    }
                }
                
                else -> {}
            }
        }
    }
    
    /**
     * 从指定秒数开始倒计时，默认 60 秒。
     */
    private fun startCountdown(seconds: Int = 60) {
        // Cancel any running countdown first so two loops never write `smsCooldown` at the same
        // time. A resend restarts from the full count.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // With the default of 60, `smsCooldown` shows 60, 59, … 1, one value per second. It is
            // set to 0 about 60 seconds later.
            for (i in seconds downTo 1) {
                _uiState.update { it.copy(smsCooldown = i) }
                delay(1000)
            }
            _uiState.update { it.copy(smsCooldown = 0) }
        }
    }
    
    private fun login() {
        // The state is taken once, so mode, phone and credentials stay fixed for this attempt even
        // if the user edits them during the request.
        val state = _uiState.value
        
        if (!state.isPhoneValid) {
            _uiState.update { it.copy(phoneError = "请输入正确的手机号") }
            return
        }
        
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            
            // The when covers both login modes, so result is always the repository's reply unless
            // a field check returns early.
            val result = when (state.loginMode) {
                AuthContract.LoginMode.PASSWORD -> {
                    // These checks run after isLoading was set, so each early return must reset
                    // isLoading to false or the screen would stay busy.
                    if (state.password.isBlank()) {
                        _uiState.update { it.copy(isLoading = false, passwordError = "请输入登录密码") }
                        return@launch
                    }
                    authRepository.loginWithPassword(state.phone, state.password)
                }
                
                AuthContract.LoginMode.SMS -> {
                    // Only the length is checked. For example, "12345" has length 5 and is
                    // rejected, while any six characters are sent on.
                    if (state.smsCode.length != 6) {
                        _uiState.update { it.copy(isLoading = false, smsCodeError = "请输入6位验证码") }
                        return@launch
                    }
                    authRepository.loginWithSms(state.phone, state.smsCode)
                }
            }
            
            when (result) {
                is NetworkResult.Success -> {
                    _uiState.update { it.copy(isLoading = false) }
                    // isLoading is cleared first. The send then suspends until the UI collects the
                    // navigation effect.
                    _uiEffect.send(AuthContract.UiEffect.NavigateToHome)
                }
                
                is NetworkResult.Error -> {
                    _uiState.update { it.copy(isLoading = false, error = result.message) }
                }
                
                else -> {}
            }
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        // Stops the countdown loop, so it makes no further smsCooldown updates once the ViewModel
        // is cleared.
        countdownJob?.cancel()
    }
}
