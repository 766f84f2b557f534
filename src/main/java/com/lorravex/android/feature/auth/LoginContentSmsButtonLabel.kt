/*
 * Draws the SMS button label from the auth UI state. The text shows a seconds countdown while the
 * cooldown is positive, otherwise the fixed request label. Its color depends only on canSendSms,
 * not on the cooldown.
 */
package com.lorravex.android.feature.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

internal class LoginContentSmsButtonLabel(
    private val uiState: AuthContract.UiState,
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = when {
                // For example, a smsCooldown of 5 shows "5s". Zero or a negative value falls
                // through to the request label.
                uiState.smsCooldown > 0 -> "${uiState.smsCooldown}s"
                else -> "获取验证码"
            },
            color = if (uiState.canSendSms) gemPrimary else gemGray400,
            fontSize = 13.sp,
        )
    }
}
