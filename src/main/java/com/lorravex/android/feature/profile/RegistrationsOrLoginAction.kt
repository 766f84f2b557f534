/*
 * Opens registrations when logged in and the login screen otherwise, using a login flag fixed when
 * the object is constructed.
 */
package com.lorravex.android.feature.profile

internal class RegistrationsOrLoginAction(
    private val isLoggedIn: Boolean,
    private val onNavigateToMyRegistrations: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isLoggedIn) onNavigateToMyRegistrations() else onNavigateToLogin()
    }
}
