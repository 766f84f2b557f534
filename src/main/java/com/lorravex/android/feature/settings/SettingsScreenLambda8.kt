package com.lorravex.android.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark

internal val SettingsScreenLambda8 = @Composable {
    // This is identical to BindSchoolScreenLambda5. The auto-mirrored arrow flips for
    // right-to-left layouts, and its description is announced.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = gemDark)
}
