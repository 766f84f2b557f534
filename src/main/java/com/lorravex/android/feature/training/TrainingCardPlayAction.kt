package com.lorravex.android.feature.training

/** Click handler for [TrainingCard] play control. */
internal class TrainingCardPlayAction(
    private val onPlay: () -> Unit,
) : () -> Unit {
  /**
   * Forwards each click straight to onPlay and keeps no state.
   */
  override fun invoke() {
    onPlay()
  }
}
