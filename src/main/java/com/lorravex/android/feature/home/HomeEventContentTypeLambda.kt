/*
 * Gives the content type of the item at an index through the wrapped function.
 */
package com.lorravex.android.feature.home

internal class HomeEventContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) {
    operator fun invoke(index: Int): Any? = contentType(items[index])
}
