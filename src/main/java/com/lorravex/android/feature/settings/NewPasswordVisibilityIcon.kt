/*
 * Draws a gray eye icon whose glyph follows a Boolean state. Because invoke reads state.value,
 * Compose redraws the icon each time the toggle flips that value.
 */
package com.lorravex.android.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400

internal class NewPasswordVisibilityIcon(
    private val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = if (state.value) {
                Icons.Default.Visibility
            } else {
                Icons.Default.VisibilityOff
            },
            contentDescription = null,
            tint = gemGray400,
        )
    }
}
