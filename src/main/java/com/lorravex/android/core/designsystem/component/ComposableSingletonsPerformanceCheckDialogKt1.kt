package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val composableSingletonsPerformanceCheckDialogLambda1: @Composable (RowScope.() -> Unit) =
    {
      // Unlike lambda2, this label sets no font weight, so it takes the Text default.
      Text("返回", fontSize = 16.sp)
    }
