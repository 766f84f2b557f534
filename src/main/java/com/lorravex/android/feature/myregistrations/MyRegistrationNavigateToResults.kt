/*
 * Click handler bound to one registration that passes its eventId, then its id, to
 * onNavigateToEventResults when invoked.
 */
package com.lorravex.android.feature.myregistrations

import com.lorravex.android.core.data.model.Registration

internal class MyRegistrationNavigateToResults(
	private val onNavigateToEventResults: (String, String) -> Unit,
	private val registration: Registration
) : () -> Unit {
	override fun invoke() {
		onNavigateToEventResults(registration.eventId, registration.id)
	}
}
