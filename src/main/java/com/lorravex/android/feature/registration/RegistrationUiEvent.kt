/*
 * User actions for a registration form: one event per edited field carrying the new text, and a
 * data-free submit.
 */
package com.lorravex.android.feature.registration

sealed interface RegistrationUiEvent {
    data class UpdateName(val name: String) : RegistrationUiEvent
    data class UpdatePhone(val phone: String) : RegistrationUiEvent
    data class UpdateEmergencyContact(val contact: String) : RegistrationUiEvent
    data class UpdateEmergencyPhone(val phone: String) : RegistrationUiEvent
    object SubmitRegistration : RegistrationUiEvent
}
