/*
 * Adapts the view model into a callback that sends a ResetGame event.
 */
package com.lorravex.android.feature.game

internal class ResetGameAction(
    private val viewModel: GameViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(GameUiEvent.ResetGame)
    }
}
