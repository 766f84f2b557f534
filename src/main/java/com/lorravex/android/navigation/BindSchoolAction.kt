/*
 * Wraps the navigation to the bind-school route as a no-argument function for callers that expect
 * () -> Unit.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

/** Pushes bind_school above settings. */
class BindSchoolAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() = navController.navigate(NavigationRoute.BindSchool.route)
}
