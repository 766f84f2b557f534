package com.lorravex.android.feature.training

import com.lorravex.android.core.data.model.Training

/** Content type of the training list item at an index. */
class TrainingListContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Training>,
) : (Int) -> Any? {
  /**
   * Looks items up by position, so the index must lie within items.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
