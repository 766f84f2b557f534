/*
 * Function object that sends a LogoutClicked event when logged in, and otherwise calls the login
 * navigation callback.
 */
package com.lorravex.android.feature.profile

internal class LogoutOrLoginAction(
    private val isLoggedIn: Boolean,
    private val onEvent: (ProfileContract.UiEvent) -> Unit,
    private val onNavigateToLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isLoggedIn) onEvent(ProfileContract.UiEvent.LogoutClicked) else onNavigateToLogin()
    }
}
