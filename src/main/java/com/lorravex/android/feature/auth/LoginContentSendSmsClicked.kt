package com.lorravex.android.feature.auth

private interface LoginContentSendSmsClicked : () -> Unit {
    override fun invoke()
}

private class LoginContentSendSmsClickedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentSendSmsClicked {
    /**
     * Sends the event on every click; cooldown and repeat taps are not blocked here.
     */
    override fun invoke() {
        onEvent(AuthContract.UiEvent.SendSmsClicked)
    }
}
