/*
 * Drives a splash screen. On creation it asks PrivacyManager whether the user has agreed, then
 * either starts a five-second countdown or sets showPrivacyDialog in the UI state. UI events
 * arrive through onEvent: agreeing saves the choice, hides the dialog and starts the countdown,
 * while the other events send one-shot effects. The countdown job is shared by skipAd and
 * onCleared, which cancel it.
 */
package com.lorravex.android.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.core.data.PrivacyManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 闪屏页 ViewModel
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val privacyManager: PrivacyManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(SplashContract.UiState())
    val uiState: StateFlow<SplashContract.UiState> = _uiState.asStateFlow()

    /**
     * The default Channel suspends each send until a collector receives it, and receiveAsFlow
     * hands every effect to only one collector, once.
     */
    private val _uiEffect = Channel<SplashContract.UiEffect>()
    val uiEffect: Flow<SplashContract.UiEffect> = _uiEffect.receiveAsFlow()

    /**
     * Holds the latest countdown so that skipAd and onCleared can stop it. It stays null while the
     * privacy dialog is shown.
     */
    private var countdownJob: Job? = null

    init {
        checkPrivacyAgreement()
    }

    private fun checkPrivacyAgreement() {
        viewModelScope.launch {
            if (privacyManager.hasAgreed()) {
                // 已同意隐私协议，直接启动倒计时并导航
                startCountdown()
            } else {
                // 未同意，显示隐私协议对话框
                _uiState.update { it.copy(showPrivacyDialog = true) }
            }
        }
    }

    /**
     * Every branch returns at once; the work runs in coroutines launched in viewModelScope.
     */
    fun onEvent(event: SplashContract.UiEvent) {
        when (event) {
            is SplashContract.UiEvent.SkipAd -> skipAd()
            is SplashContract.UiEvent.AgreePrivacy -> agreePrivacy()
            is SplashContract.UiEvent.DisagreePrivacy -> disagreePrivacy()
            is SplashContract.UiEvent.NavigateToPrivacyPolicy -> navigateToPrivacyPolicy()
            is SplashContract.UiEvent.NavigateToUserAgreement -> navigateToUserAgreement()
        }
    }

    private fun agreePrivacy() {
        // The agreement is saved before the dialog is hidden and the countdown is started.
        viewModelScope.launch {
            // 保存隐私协议同意状态
            privacyManager.setPrivacyAgreed(true)
            
            // 隐藏对话框
            _uiState.update { it.copy(showPrivacyDialog = false) }
            
            // 启动倒计时并导航到下一页
            startCountdown()
        }
    }

    private fun disagreePrivacy() {
        viewModelScope.launch {
            // 退出应用
            _uiEffect.send(SplashContract.UiEffect.ExitApp)
        }
    }

    private fun navigateToPrivacyPolicy() {
        viewModelScope.launch {
            _uiEffect.send(
                SplashContract.UiEffect.NavigateToWebView(
                    title = "隐私政策",
                    url = "https://res.app.example/documents/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html"
                )
            )
        }
    }

    private fun navigateToUserAgreement() {
        viewModelScope.launch {
            _uiEffect.send(
                SplashContract.UiEffect.NavigateToWebView(
                    title = "用户服务协议",
                    url = "https://res.app.example/documents/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html"
                )
            )
        }
    }

    private fun startCountdown() {
        countdownJob = viewModelScope.launch {
            // 5秒倒计时
            for (i in 5 downTo 1) {
                // The state shows 5, 4, 3, 2, 1, each for one second, so NavigateToMain is sent
                // about five seconds after the start; 0 is never shown.
                _uiState.update { it.copy(countdown = i) }
                delay(1000)
            }
            
            // 倒计时结束，跳转到主页
            _uiEffect.send(SplashContract.UiEffect.NavigateToMain)
        }
    }

    private fun skipAd() {
        // Cancelling first stops the countdown from sending its own NavigateToMain later. If no
        // countdown has started, the safe call does nothing.
        countdownJob?.cancel()
        viewModelScope.launch {
            _uiEffect.send(SplashContract.UiEffect.NavigateToMain)
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
