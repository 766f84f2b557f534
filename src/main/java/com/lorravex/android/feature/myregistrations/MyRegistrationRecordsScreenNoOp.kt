/*
 * A no-argument callback that does nothing when invoked.
 */
package com.lorravex.android.feature.myregistrations

private object MyRegistrationRecordsScreenNoOp : () -> Unit {
	override fun invoke() {
	}
}
