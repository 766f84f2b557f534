/*
 * Shows the school-binding settings screen as a navigation destination. Its only callback, back
 * navigation, is a SafePopBackStackAction over the held controller.
 */
package com.lorravex.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lorravex.android.feature.settings.BindSchoolScreen

class BindSchoolDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // A new action object is built on each recomposition; it keeps only the controller
        // reference.
        BindSchoolScreen(onNavigateBack = SafePopBackStackAction(navController))
    }
}
