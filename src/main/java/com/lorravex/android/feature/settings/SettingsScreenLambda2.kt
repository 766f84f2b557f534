package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This uses the same layout as SettingsScreenLambda1, with a 16.dp icon and an 8.dp gap. The text
 * is one step larger at 15.sp. The icon stays decorative since the text names the action.
 */
internal val SettingsScreenLambda2: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Save, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(8.dp))
    Text("确认修改", fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
