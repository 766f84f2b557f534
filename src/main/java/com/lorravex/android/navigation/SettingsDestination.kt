/*
 * Shows the settings screen as a destination and maps each of its callbacks to an action object
 * built on the same controller. Login and school binding go to their own routes, profile resets to
 * the main tab, and privacy opens the web view.
 */
package com.lorravex.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lorravex.android.feature.settings.SettingsScreen

class SettingsDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // A fresh set of actions is built on every recomposition. Each one keeps only the
        // controller and reads nothing from scope or entry.
        SettingsScreen(
            onNavigateToLogin = LoginAction(navController),
            onNavigateToBindSchool = BindSchoolAction(navController),
            onNavigateToProfile = ProfileTabAction(navController),
            onNavigateToPrivacy = PrivacyPolicyAction(navController),
        )
    }
}
