/*
 * Declares the authentication screen's contract: an immutable UiState holding the form inputs, the
 * login mode, the loading and cooldown flags, and overall and per-field errors, plus computed
 * flags that gate the buttons. It also declares a closed set of UiEvents for input changes and
 * clicks, and a single payload-free UiEffect for navigation.
 */
package com.lorravex.android.feature.auth

/**
 * 认证 MVI 契约 —— 定义状态、事件和副作用
 *
 * 核心原则：
 * - State: 单一数据源，UI 只是 state 的投影
 * - Event: 用户的所有可能操作，封闭集合
 * - Effect: 一次性副作用（导航），与状态变更分离
 */
object AuthContract {

    /** 登录方式 */
    enum class LoginMode { PASSWORD, SMS }

    /** 界面状态 */
    data class UiState(
        val phone: String = "",
        val password: String = "",
        val smsCode: String = "",
        val loginMode: LoginMode = LoginMode.PASSWORD,
        val agreedToTerms: Boolean = false,
        val isLoading: Boolean = false,
        val isSendingSms: Boolean = false,
        val smsCooldown: Int = 0,
        val error: String? = null,
        // 字段级错误
        val phoneError: String? = null,
        val passwordError: String? = null,
        val smsCodeError: String? = null,
    ) {
        /** 手机号是否合法 */
        val isPhoneValid: Boolean get() = phone.matches(Regex("^1[3-9]\\d{9}$"))

        /** 登录按钮是否可用 */
        val canLogin: Boolean
            get() = when (loginMode) {
                // Password mode checks only that the password is non-empty. The phone must be
                // exactly 11 digits starting with 1 and then 3–9, so "13800138000" passes and
                // "12800138000" fails.
                LoginMode.PASSWORD -> isPhoneValid && password.isNotEmpty() && agreedToTerms
                // Only the length is checked here, so any six characters, digits or not, enable
                // login.
                LoginMode.SMS -> isPhoneValid && smsCode.length == 6 && agreedToTerms
            }

        /** 发送验证码按钮是否可用 */
        val canSendSms: Boolean get() = isPhoneValid && smsCooldown == 0 && !isSendingSms
    }

    /** 用户事件 */
    sealed interface UiEvent {
        // --- 输入事件 ---
        data class PhoneChanged(val phone: String) : UiEvent
        data class PasswordChanged(val password: String) : UiEvent
        data class SmsCodeChanged(val code: String) : UiEvent
        data class LoginModeChanged(val mode: LoginMode) : UiEvent
        data class TermsAgreementChanged(val agreed: Boolean) : UiEvent

        // --- 操作事件 ---
        data object LoginClicked : UiEvent
        /**
         * Carries no data, so any gating relies on canSendSms, which needs a valid phone, zero
         * cooldown and no send in progress.
         */
        data object SendSmsClicked : UiEvent
    }

    /** 一次性副作用 */
    sealed interface UiEffect {
        data object NavigateToHome : UiEffect
    }
}
