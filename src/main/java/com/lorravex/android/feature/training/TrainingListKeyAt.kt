package com.lorravex.android.feature.training

import com.lorravex.android.core.data.model.Training

/** Key of the training list item at an index. */
class TrainingListKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Training>,
) : (Int) -> Any? {
  /**
   * The index must lie in 0 until items.size, or IndexOutOfBoundsException is thrown.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}
