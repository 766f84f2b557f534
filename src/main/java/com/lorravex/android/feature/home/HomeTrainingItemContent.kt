/*
 * Renders one training of a lazy list as a HomeTrainingCard. Its start action is a
 * HomeTrainingVideoAction built from the training and the two passed-in MutableStates.
 */
package com.lorravex.android.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorravex.android.core.data.model.Training

internal class HomeTrainingItemContent(
    private val items: List<Training>,
    private val playVideoUrlState: MutableState<String?>,
    private val showVideoDialogState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val training = items[index]
        // Keyed on the training and both states, so the action is rebuilt only when one of them
        // changes, not on every recomposition.
        val onStart = remember(playVideoUrlState, training, showVideoDialogState) {
            HomeTrainingVideoAction(training, playVideoUrlState, showVideoDialogState)
        }
        HomeTrainingCard(
            training = training,
            onStart = onStart,
        )
    }
}
