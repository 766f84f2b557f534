/*
 * Turns each entered string into an UpdateEmergencyContact event for onEvent.
 */
package com.lorravex.android.feature.registration

private fun EmergencyNameChange(
    onEvent: (RegistrationUiEvent) -> Unit,
): (String) -> Unit = { onEvent(RegistrationUiEvent.UpdateEmergencyContact(it)) }
