/*
 * Wraps a dismiss callback as a function object that forwards every call to it.
 */
package com.lorravex.android.feature.training

/** Dismiss action for [VideoPlayerDialog]. */
internal class VideoPlayerDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onDismiss()
  }
}
