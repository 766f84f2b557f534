/*
 * Offers the login navigation both as a function object and as a plain function.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class LoginAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    /**
     * Delegates to navigateToLogin with the controller captured at construction.
     */
    override fun invoke() {
        navigateToLogin(navController)
    }
}

/** To login with the whole back stack cleared, as login itself leaves through ProfileTabAction. */
fun navigateToLogin(navController: NavHostController) {
    navController.navigate(NavigationRoute.Login.route) {
        // popUpTo(0) with inclusive pops every destination first, so back from login leaves the
        // graph instead of returning to a screen.
        popUpTo(0) { inclusive = true }
    }
}
