package com.lorravex.android.core.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Cached composable lambdas for the official account guide screen.
object ComposableSingletonsOfficialAccountGuideScreenKt {
  /**
   * These fields only re-expose the top-level values, so each lambda still has a single shared
   * instance.
   */
  internal val lambda1: @Composable (() -> Unit) = composableSingletonsOfficialAccountGuideScreenLambda1

  internal val lambda2: @Composable (RowScope.() -> Unit) = composableSingletonsOfficialAccountGuideScreenLambda2

  internal val lambda3: @Composable (RowScope.() -> Unit) = composableSingletonsOfficialAccountGuideScreenLambda3
}
