/*
 * Icon button whose click flips the shared Boolean and whose content draws the eye icon that reads
 * the same Boolean.
 */
package com.lorravex.android.feature.settings

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class ConfirmPasswordToggleButton(
    private val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on state, so the click handler is rebuilt only when a different state object is
        // passed.
        val onClick = remember(state) { ToggleConfirmPasswordVisible(state) }
        IconButton(onClick = onClick, content = { ConfirmPasswordVisibilityIcon(state)() })
    }
}
