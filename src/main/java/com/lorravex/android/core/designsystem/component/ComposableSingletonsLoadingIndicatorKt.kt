package com.lorravex.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Cached composable lambda for the loading indicator.
object ComposableSingletonsLoadingIndicatorKt {
  /**
   * Created once and shared, so each composition reuses this instance rather than allocating a new
   * lambda.
   */
  private val lambda1: @Composable (() -> Unit) =
      composableLambdaInstance(-1184282657, false, @Composable {
      LorraVexLoadingIndicator(Modifier)
    }) as @Composable (() -> Unit)

  internal fun getLambda1(): @Composable (() -> Unit) = lambda1
}
