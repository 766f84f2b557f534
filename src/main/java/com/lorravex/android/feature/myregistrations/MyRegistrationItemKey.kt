/*
 * Maps a list index to its item's key by applying key to items[index].
 */
package com.lorravex.android.feature.myregistrations

class MyRegistrationItemKey(
	private val key: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return this.key(items[index])
	}
}
