/*
 * One-off outcomes: open confirmation for a registration id, or show an error message.
 */
package com.lorravex.android.feature.registration

sealed interface RegistrationUiEffect {
    data class NavigateToConfirm(val registrationId: String) : RegistrationUiEffect
    data class ShowError(val message: String) : RegistrationUiEffect
}
