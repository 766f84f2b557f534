package com.lorravex.android.feature.auth

private interface LoginContentLoginClicked : () -> Unit {
    override fun invoke()
}

private class LoginContentLoginClickedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentLoginClicked {
    /**
     * Sends the event on every tap; no validation or repeat-tap guard is done here.
     */
    override fun invoke() {
        onEvent(AuthContract.UiEvent.LoginClicked)
    }
}
