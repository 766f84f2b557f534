package com.lorravex.android.feature.settings

import kotlin.jvm.functions.Function0

/**
 * Holds the view model, so each invoke forwards to onAvatarPickerShow.
 */
private class AvatarPickerShowAction(private val viewModel: SettingsViewModel) : Function0<Unit> {
    override fun invoke() { viewModel.onAvatarPickerShow() }
}
