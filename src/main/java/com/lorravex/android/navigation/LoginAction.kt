package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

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

/** To login with the whole back stack cleared, as login itself leaves through ProfileTabAction. */
fun SettingsAction1Body(navController: NavHostController) {
    navController.navigate(NavigationRoute.Login.route) {
        popUpTo(0) { inclusive = true }
    }
}
