package com.lorravex.android.feature.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500

internal val BindSchoolScreenLambda2 = @Composable {
    // A null contentDescription marks the icon as decorative, so accessibility skips it.
    // Modifier.size(18.dp) shrinks it from Icon's default of 24.dp.
    Icon(Icons.Default.Search, contentDescription = null, tint = gemGray500, modifier = Modifier.size(18.dp))
}
