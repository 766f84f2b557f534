package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

/** Pushes bind_school above settings. */
class SettingsAction2(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() = navController.navigate(NavigationRoute.BindSchool.route)
}

/** After saving: back to the profile tab, which loads the saved profile. */
class SettingsAction3(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() = ProfileTabAction(navController)()
}

/** The privacy-policy web page, as PrivacyPolicyAction opens it. */
class SettingsAction4(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() = PrivacyPolicyAction(navController)()
}
