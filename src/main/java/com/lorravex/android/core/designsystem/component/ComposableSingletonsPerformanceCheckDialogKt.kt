package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Cached composable lambdas for the performance check dialog buttons.
object ComposableSingletonsPerformanceCheckDialogKt {
  /**
   * Both fields alias the top-level values, keeping one lambda instance each rather than copies.
   */
  internal val lambda1: @Composable (RowScope.() -> Unit) = composableSingletonsPerformanceCheckDialogLambda1

  internal val lambda2: @Composable (RowScope.() -> Unit) = composableSingletonsPerformanceCheckDialogLambda2
}
