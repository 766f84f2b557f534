/*
 * Routes to settings when logged in and to login otherwise, using the flag captured at
 * construction.
 */
package com.lorravex.android.feature.profile

internal class SettingsOrLoginAction(
    private val isLoggedIn: Boolean,
    private val onNavigateToSettings: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isLoggedIn) onNavigateToSettings() else onNavigateToLogin()
    }
}
