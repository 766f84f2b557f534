package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * This matches SettingsScreenLambda5 at 13.sp medium, so both short labels render alike.
 */
internal val SettingsScreenLambda6: @Composable RowScope.() -> Unit = {
    Text("注销", fontSize = 13.sp, fontWeight = FontWeight.Medium)
}
