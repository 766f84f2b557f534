/*
 * Shows the login screen as a navigation destination and turns each of its callbacks into an
 * action object over one controller. Leaving login goes through ProfileTabAction, and both legal
 * documents open through web view actions.
 */
package com.lorravex.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lorravex.android.feature.auth.LoginScreen

class LoginDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // onNavigateToMain and onNavigateToSmsLogin are both given a ProfileTabAction. The two
        // document callbacks push web view routes on top of login.
        LoginScreen(
            onNavigateToMain = ProfileTabAction(navController),
            onNavigateToSmsLogin = ProfileTabAction(navController),
            onNavigateToPrivacyPolicy = PrivacyPolicyAction(navController),
            onNavigateToUserAgreement = UserAgreementAction(navController),
        )
    }
}
