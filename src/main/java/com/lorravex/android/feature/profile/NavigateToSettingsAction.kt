/*
 * Function object that calls the settings navigation callback with no login check.
 */
package com.lorravex.android.feature.profile

internal class NavigateToSettingsAction(
    private val onNavigateToSettings: () -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigateToSettings()
}
