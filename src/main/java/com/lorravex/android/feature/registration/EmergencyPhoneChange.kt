/*
 * Turns each entered string into an UpdateEmergencyPhone event for onEvent.
 */
package com.lorravex.android.feature.registration

private fun EmergencyPhoneChange(
    onEvent: (RegistrationUiEvent) -> Unit,
): (String) -> Unit = { onEvent(RegistrationUiEvent.UpdateEmergencyPhone(it)) }
