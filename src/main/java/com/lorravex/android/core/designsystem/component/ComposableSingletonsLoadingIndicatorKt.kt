/*
 * Keeps one loading-indicator composable lambda, built once when the object is created.
 */
package com.lorravex.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Cached composable lambda for the loading indicator.
object ComposableSingletonsLoadingIndicatorKt {
  private val loadingIndicator: @Composable (() -> Unit) = {
    LorraVexLoadingIndicator(Modifier)
  }

  /**
   * Returns the same lambda on every call, so all callers share one instance.
   */
  internal fun getLoadingIndicator(): @Composable (() -> Unit) = loadingIndicator
}
