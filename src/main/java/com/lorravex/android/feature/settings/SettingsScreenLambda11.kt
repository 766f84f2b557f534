package com.lorravex.android.feature.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400

internal val SettingsScreenLambda11 = @Composable {
    // This is the same style as SettingsScreenLambda10. Only the hint string differs.
    Text(text = "请输入新密码", color = gemGray400, fontSize = 14.sp)
}
