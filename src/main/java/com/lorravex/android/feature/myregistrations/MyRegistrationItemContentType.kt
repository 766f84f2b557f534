/*
 * Maps a list index to its item's content type by applying contentType to items[index].
 */
package com.lorravex.android.feature.myregistrations

class MyRegistrationItemContentType(
	private val contentType: (Any?) -> Any?,
	private val items: List<Any?>
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		return this.contentType(items[index])
	}
}
