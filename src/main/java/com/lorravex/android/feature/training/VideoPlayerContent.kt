/*
 * Embeds a Media3 PlayerView in a Compose column so a dialog card can show video from an ExoPlayer
 * it receives; the player is passed in, not created or released here.
 */
package com.lorravex.android.feature.training

import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** Card content of [VideoPlayerDialog] hosting the player view. */
internal class VideoPlayerContent(
    private val exoPlayer: ExoPlayer,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    // Width fills the column and height follows a 16:9 ratio; for example, 320 dp wide gives 180
    // dp tall.
    AndroidView(
        factory = { ctx ->
          PlayerView(ctx).apply {
            // The factory runs only when the view is first created and there is no update block,
            // so a later different exoPlayer never reaches this view.
            player = exoPlayer
            // The view's WRAP_CONTENT height is bounded by the modifier's aspect ratio.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
          }
        },
        modifier =
            Modifier.fillMaxWidth()
                .aspectRatio(
                    16f / 9f,
                ),
    )
  }
}
