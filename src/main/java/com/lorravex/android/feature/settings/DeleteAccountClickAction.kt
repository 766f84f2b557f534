/*
 * A click callback that forwards to viewModel.onDeleteAccountClick and keeps no state.
 */
package com.lorravex.android.feature.settings


internal class DeleteAccountClickAction(
    private val viewModel: SettingsViewModel,
) : Function0<Unit> {
    override fun invoke() { viewModel.onDeleteAccountClick() }
}
