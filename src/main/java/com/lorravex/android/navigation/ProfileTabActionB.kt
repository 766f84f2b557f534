package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class ProfileTabActionB(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // Same target and options as ProfileTabAction: the Main route with the Profile tab, after
        // popping the back stack.
        val profileTabRoute = NavigationRoute.Main.withTab(NavigationRoute.Profile.route)
        navController.navigate(profileTabRoute, NavigateToProfileOptionsB)
    }
}
