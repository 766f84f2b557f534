package com.lorravex.android.feature.myregistrations

// Default item key: no explicit key for any item
object MyRegistrationItemNullKey : (Any?) -> Nothing? {
	/**
	 * A null key makes the lazy list fall back to index-based keys.
	 */
	override fun invoke(registration: Any?): Nothing? {
		return null
	}
}
