package com.lorravex.android.navigation

import androidx.navigation.NavHostController

class SettingsAction1(
    private val navController: NavHostController,
) : Function0<Unit> {
    /**
     * Delegates to SettingsAction1Body with the controller captured at construction.
     */
    override fun invoke() {
        SettingsAction1Body(navController)
    }
}
