/*
 * Turns a no-argument click into a LoginClicked event and passes it to the supplied event handler.
 */
package com.lorravex.android.feature.auth

internal interface LoginContentLoginClicked : () -> Unit {
    override fun invoke()
}

internal class LoginContentLoginClickedImpl(
    private val onEvent: (AuthContract.UiEvent) -> Unit,
) : LoginContentLoginClicked {
    override fun invoke() {
        onEvent(AuthContract.UiEvent.LoginClicked)
    }
}
