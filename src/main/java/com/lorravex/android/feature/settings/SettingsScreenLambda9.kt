package com.lorravex.android.feature.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.lorravex.android.R
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

internal val SettingsScreenLambda9 = @Composable {
    // This is identical to SettingsScreenLambda3: a drawable close icon with a description, tinted
    // gemGray500.
    Icon(painterResource(R.drawable.ic_close), contentDescription = "关闭", tint = gemGray500)
}
