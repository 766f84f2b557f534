/*
 * Wraps onViewResultsClick so that invoking this object forwards the call to it.
 */
package com.lorravex.android.feature.myregistrations

private class RegistrationRecordCardViewResults(private val onViewResultsClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		onViewResultsClick()
	}
}
