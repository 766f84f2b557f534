/*
 * Collects game UI effects and shows a snackbar with the error message only for submit-result
 * errors; both result effects are ignored here.
 */
package com.lorravex.android.feature.game

import androidx.compose.material3.SnackbarHostState

import kotlinx.coroutines.flow.FlowCollector

internal class ShowSubmitErrorCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<GameUiEffect> {
    override suspend fun emit(value: GameUiEffect) {
        // showSnackbar suspends until the snackbar is dismissed, so the next effect waits.
        when (value) {
            is GameUiEffect.ShowResult,
            is GameUiEffect.ShowCompetitionResult,
            -> Unit
            is GameUiEffect.SubmitResultError -> snackbarHostState.showSnackbar(value.message)
        }
    }
}
