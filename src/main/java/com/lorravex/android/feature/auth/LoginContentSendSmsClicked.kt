/*
 * Turns a no-argument click into a SendSmsClicked event and passes it to the supplied event
 * handler.
 */
package com.lorravex.android.feature.auth

internal interface LoginContentSendSmsClicked : () -> Unit {
    override fun invoke()
}

internal class LoginContentSendSmsClickedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentSendSmsClicked {
    override fun invoke() {
        onEvent(AuthContract.UiEvent.SendSmsClicked)
    }
}
