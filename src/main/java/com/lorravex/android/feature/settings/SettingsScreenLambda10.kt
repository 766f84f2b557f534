package com.lorravex.android.feature.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray400

internal val SettingsScreenLambda10 = @Composable {
    // These hints use gemGray400, while BindSchoolScreenLambda1 uses gemGray500. Both are at
    // 14.sp.
    Text(text = "请输入原密码", color = gemGray400, fontSize = 14.sp)
}
