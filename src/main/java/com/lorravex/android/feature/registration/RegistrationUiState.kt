/*
 * Immutable snapshot of the registration form: the event, four text fields each paired with a
 * nullable error, and a loading flag, defaulting to an empty form.
 */
package com.lorravex.android.feature.registration

import com.lorravex.android.core.data.model.Event

data class RegistrationUiState(
    val event: Event? = null,
    val name: String = "",
    val phone: String = "",
    val emergencyContact: String = "",
    val emergencyPhone: String = "",
    val isLoading: Boolean = false,
    val nameError: String? = null,
    val phoneError: String? = null,
    val emergencyContactError: String? = null,
    val emergencyPhoneError: String? = null,
)
