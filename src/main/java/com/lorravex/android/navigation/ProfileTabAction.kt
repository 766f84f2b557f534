/*
 * Switches to the main route with the profile tab selected, and serves as a no-argument callback.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class ProfileTabAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        val profileTabRoute = NavigationRoute.Main.withTab(NavigationRoute.Profile.route)
        // NavigateToProfileOptions pops up to destination id 0 inclusively and launches single-top
        // before this route is shown.
        navController.navigate(profileTabRoute, NavigateToProfileOptions)
    }
}
