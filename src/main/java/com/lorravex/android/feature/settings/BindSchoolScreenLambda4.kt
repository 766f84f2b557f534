package com.lorravex.android.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * This is text-only Row content at 15.sp medium, so it sits lighter than the 16.sp bold save
 * label.
 */
internal val BindSchoolScreenLambda4: @Composable RowScope.() -> Unit = {
    Text("取消", fontSize = 15.sp, fontWeight = FontWeight.Medium)
}
