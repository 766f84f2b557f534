package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver matches the content slot of Material 3 buttons, so this can be passed
 * there unchanged.
 */
internal val composableSingletonsOfficialAccountGuideScreenLambda2: @Composable (RowScope.() -> Unit) =
    {
      Text("打开微信", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
