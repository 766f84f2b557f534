/*
 * Wraps onDetailClick so that invoking this object calls it once.
 */
package com.lorravex.android.feature.myregistrations

private class RegistrationRecordCardDetail(private val onDetailClick: () -> Unit) : () -> Unit {
	override fun invoke() {
		onDetailClick()
	}
}
