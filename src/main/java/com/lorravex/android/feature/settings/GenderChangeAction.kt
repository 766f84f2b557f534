/*
 * Binds one gender string at construction, so each option needs its own instance.
 */
package com.lorravex.android.feature.settings


internal class GenderChangeAction(
    private val viewModel: SettingsViewModel,
    private val gender: String,
) : Function0<Unit> {
    override fun invoke() { viewModel.onGenderChanged(gender) }
}
