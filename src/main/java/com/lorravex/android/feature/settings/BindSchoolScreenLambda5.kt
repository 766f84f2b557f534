package com.lorravex.android.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark

internal val BindSchoolScreenLambda5 = @Composable {
    // The AutoMirrored icon flips in right-to-left layouts. Its contentDescription lets
    // accessibility announce the back action.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = gemDark)
}
