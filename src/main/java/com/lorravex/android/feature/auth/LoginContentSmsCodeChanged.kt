/*
 * Puts each edited SMS code string, unchanged, into a SmsCodeChanged event and passes it to the
 * supplied event handler.
 */
package com.lorravex.android.feature.auth

internal interface LoginContentSmsCodeChanged : (String) -> Unit {
    override fun invoke(code: String)
}

internal class LoginContentSmsCodeChangedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentSmsCodeChanged {
    override fun invoke(code: String) {
        onEvent(AuthContract.UiEvent.SmsCodeChanged(code))
    }
}
