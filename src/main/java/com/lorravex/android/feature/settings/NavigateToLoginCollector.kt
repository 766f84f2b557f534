package com.lorravex.android.feature.settings

import kotlinx.coroutines.flow.FlowCollector

/** Collects settings effects and navigates to login on SettingsEffect.NavigateToLogin. */
internal class NavigateToLoginCollector(
    private val onNavigateToLogin: () -> Unit,
) : FlowCollector<SettingsEffect> {
    override suspend fun emit(value: SettingsEffect) {
        // Only NavigateToLogin triggers the callback; every other effect is ignored by this
        // collector.
        if (value == SettingsEffect.NavigateToLogin) onNavigateToLogin()
    }
}
