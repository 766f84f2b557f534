package com.lorravex.android.feature.training

/** No-op callbacks for screen-level actions. */
internal object TrainingListScreenNoOp1 : () -> Unit {
  /**
   * Does nothing, so passing it where a callback is required ignores the event.
   */
  override fun invoke() {}
}
