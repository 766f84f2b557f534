/*
 * Wraps a shared expanded flag in a function object that closes the dropdown.
 */
package com.lorravex.android.feature.settings

import androidx.compose.runtime.MutableState

private class DismissRegionDropdown(
    val expanded: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = false
    }
}
