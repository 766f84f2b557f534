package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The icon is decorative because the Text labels it. This is smaller than the save content: a
 * 16.dp icon, an 8.dp gap and 14.sp medium text.
 */
internal val SettingsScreenLambda1: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.School, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(modifier = Modifier.width(8.dp))
    Text("绑定学校（暂未开放）", fontSize = 14.sp, fontWeight = FontWeight.Medium)
}
