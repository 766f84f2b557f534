/*
 * Adapts the view model into a callback sending a ResumeGame event.
 */
package com.lorravex.android.feature.game

internal class ResumeGameAction(
    private val viewModel: GameViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(GameUiEvent.ResumeGame)
    }
}
