package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Takes a RowScope receiver like lambda1, so both labels fit the same button content slot.
 */
internal val composableSingletonsPerformanceCheckDialogLambda2: @Composable (RowScope.() -> Unit) =
    {
      Text("仍要继续", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
