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
 * This uses the same sizes as BindSchoolScreenLambda3: an 18.dp icon, an 8.dp gap and 16.sp bold
 * text. Keep the two in step if the save styling changes.
 */
internal val SettingsScreenLambda7: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Save, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(modifier = Modifier.width(8.dp))
    Text("保存设置", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}
