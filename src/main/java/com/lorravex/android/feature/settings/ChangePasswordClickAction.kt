/*
 * Wraps the view model so each click calls onChangePasswordClick.
 */
package com.lorravex.android.feature.settings


internal class ChangePasswordClickAction(
    private val viewModel: SettingsViewModel,
) : Function0<Unit> {
    override fun invoke() { viewModel.onChangePasswordClick() }
}
