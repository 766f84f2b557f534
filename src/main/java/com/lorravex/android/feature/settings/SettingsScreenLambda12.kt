package com.lorravex.android.feature.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400

internal val SettingsScreenLambda12 = @Composable {
    // This is the same style as SettingsScreenLambda10 and SettingsScreenLambda11. Only the hint
    // string differs.
    Text(text = "请再次输入新密码", color = gemGray400, fontSize = 14.sp)
}
