/*
 * Immutable state for the training list screen; its defaults describe a first load that is in
 * progress, with no trainings and no error message.
 */
package com.lorravex.android.feature.training

import com.lorravex.android.core.data.model.Training
import com.lorravex.android.core.network.NetworkErrorType

data class TrainingListUiState(
  val isLoading: Boolean = true,
  val trainings: List<Training> = emptyList(),
  val error: String? = null,
  val errorType: NetworkErrorType = NetworkErrorType.SERVER,
)
