/*
 * Click handler that inverts the shared Boolean, so false becomes true and true becomes false.
 */
package com.lorravex.android.feature.settings

import androidx.compose.runtime.MutableState

internal class ToggleOldPasswordVisible(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
