package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal val composableSingletonsOfficialAccountGuideScreenLambda3: @Composable (RowScope.() -> Unit) =
    {
      // Medium weight against the bold label in lambda2 keeps this action visually below it at
      // equal size.
      Text("复制公众号名称", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
