/*
 * Gives the key of the item at an index through the wrapped function.
 */
package com.lorravex.android.feature.home

internal class HomeEventKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) {
    operator fun invoke(index: Int): Any = key(items[index])
}
