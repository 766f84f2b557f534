package com.lorravex.android.feature.training

/** Default content type for training list items. */
object TrainingListNullContentType : (Any?) -> Void? {
  /**
   * Every item maps to null, so no item differs in content type.
   */
  override fun invoke(it: Any?): Void? = null
}
