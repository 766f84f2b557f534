package com.lorravex.android.feature.training

/** No-op callbacks for screen-level actions. */
internal object TrainingListScreenNoOp2 : () -> Unit {
  /**
   * Ignores every call, so the wired screen action has no effect.
   */
  override fun invoke() {}
}
