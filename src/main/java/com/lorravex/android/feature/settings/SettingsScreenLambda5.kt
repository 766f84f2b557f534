package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * This is text-only Row content at 13.sp, the smallest label size in this screen.
 */
internal val SettingsScreenLambda5: @Composable RowScope.() -> Unit = {
    Text("修改", fontSize = 13.sp, fontWeight = FontWeight.Medium)
}
