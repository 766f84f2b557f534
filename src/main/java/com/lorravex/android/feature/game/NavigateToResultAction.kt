/*
 * Reads the game UI state at call time and navigates to a competition result.
 */
package com.lorravex.android.feature.game

import androidx.compose.runtime.State

internal class NavigateToResultAction(
    private val uiState: State<GameUiState>,
    private val onNavigateToCompetitionResult: (String, String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null event id or result id returns without navigating.
        val currentEventId = uiState.value.eventId ?: return
        val currentCompetitionResultId = uiState.value.competitionResultId ?: return
        onNavigateToCompetitionResult(currentEventId, currentCompetitionResultId)
    }
}
