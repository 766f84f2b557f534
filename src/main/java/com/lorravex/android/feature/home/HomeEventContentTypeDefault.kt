/*
 * Content-type callback that ignores the given item and always returns null.
 */
package com.lorravex.android.feature.home

internal class HomeEventContentTypeDefault {
    operator fun invoke(item: Any?): Nothing? = null
}
