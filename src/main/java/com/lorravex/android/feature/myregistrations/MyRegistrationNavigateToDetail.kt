/*
 * Click handler bound to one registration that passes the registration's eventId to
 * onNavigateToEventDetail when invoked.
 */
package com.lorravex.android.feature.myregistrations

import com.lorravex.android.core.data.model.Registration

internal class MyRegistrationNavigateToDetail(
	private val onNavigateToEventDetail: (String) -> Unit,
	private val registration: Registration
) : () -> Unit {
	override fun invoke() {
		onNavigateToEventDetail(registration.eventId)
	}
}
