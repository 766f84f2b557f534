/*
 * One-shot outcomes the view model sends: open the game, or show a message.
 */
package com.lorravex.android.feature.competition

sealed interface CompetitionPrepEffect {
    data class NavigateToGame(val registrationId: String) : CompetitionPrepEffect
    data class ShowError(val message: String) : CompetitionPrepEffect
}
