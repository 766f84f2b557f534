/*
 * Renders one row of a lazy training list. It looks up the training by index and shows it as a
 * card whose play action writes the video URL and a dialog flag into two shared states, which
 * whoever reads those states can use to show the player.
 */
package com.lorravex.android.feature.training

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorravex.android.core.data.model.Training

/** Renders a single training list item. */
class TrainingListItemContent(
    private val items: List<Training>,
    private val playVideoUrlState: MutableState<String>,
    private val showVideoDialogState: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // Index must lie within items, or the lookup throws.
    val training = items[index]
    // Keyed on both states and the training, so the card keeps the same lambda until one changes;
    // a new training yields a lambda capturing its own URL.
    val onPlayVideo =
        remember(playVideoUrlState, training, showVideoDialogState) {
          {
            playVideoUrlState.value = training.videoUrl
            showVideoDialogState.value = true
          }
        }
    TrainingCard(training, onPlayVideo)
  }
}
