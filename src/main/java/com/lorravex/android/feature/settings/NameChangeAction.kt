/*
 * Passes each edited name string unchanged to viewModel.onNameChanged.
 */
package com.lorravex.android.feature.settings


internal class NameChangeAction(private val viewModel: SettingsViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) { viewModel.onNameChanged(it) }
}
