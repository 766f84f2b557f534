/*
 * A no-argument callback whose invocation does nothing.
 */
package com.lorravex.android.feature.myregistrations

private object RegistrationRecordCardNoOp : () -> Unit {
	override fun invoke() {
	}
}
