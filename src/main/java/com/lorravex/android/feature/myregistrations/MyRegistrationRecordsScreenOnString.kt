/*
 * A one-string callback that ignores its argument and does nothing.
 */
package com.lorravex.android.feature.myregistrations

private object MyRegistrationRecordsScreenOnString : (String) -> Unit {
	override fun invoke(it: String) {
	}
}
