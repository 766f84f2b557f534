package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Cached composable lambdas for the performance check dialog buttons.
object ComposableSingletonsPerformanceCheckDialogKt {
  internal val backLabel: @Composable (RowScope.() -> Unit) =
    {
      // Unlike continueLabel, this label sets no font weight, so it takes the Text default.
      Text("返回", fontSize = 16.sp)
    }

  /**
   * Takes a RowScope receiver like backLabel, so both labels fit the same button content slot.
   */
  internal val continueLabel: @Composable (RowScope.() -> Unit) =
    {
      Text("仍要继续", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
