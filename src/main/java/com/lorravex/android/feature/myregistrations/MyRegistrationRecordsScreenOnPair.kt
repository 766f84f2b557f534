/*
 * A two-string callback that ignores both ids and does nothing.
 */
package com.lorravex.android.feature.myregistrations

private object MyRegistrationRecordsScreenOnPair : (String, String) -> Unit {
	override fun invoke(eventId: String, registrationId: String) {
	}
}
