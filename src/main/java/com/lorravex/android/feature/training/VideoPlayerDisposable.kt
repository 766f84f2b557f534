/*
 * Cleanup result for a DisposableEffect: when the effect is disposed, it releases the ExoPlayer,
 * which cannot play afterwards.
 */
package com.lorravex.android.feature.training

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

/** Disposable block for video player. */
class VideoPlayerDisposable(
    private val exoPlayer: ExoPlayer,
) : DisposableEffectResult {
  override fun dispose() {
    exoPlayer.release()
  }
}
