/*
 * Adapts a no-argument callback that forwards to viewModel.onAvatarPickerShow.
 */
package com.lorravex.android.feature.settings


internal class AvatarPickerShowAction(private val viewModel: SettingsViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.onAvatarPickerShow() }
}
