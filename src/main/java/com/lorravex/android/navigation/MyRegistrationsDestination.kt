/*
 * Shows the user's registration records screen as a destination and wires its three callbacks to
 * action objects. Back pops the stack, and the other two push detail or results routes with
 * single-top options.
 */
package com.lorravex.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lorravex.android.feature.myregistrations.MyRegistrationRecordsScreen

class MyRegistrationsDestination(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The event id, or the event and registration ids, come from the screen at click time. The
        // actions only build routes from them.
        MyRegistrationRecordsScreen(
            onNavigateBack = MyRegistrationsBackAction(navController),
            onNavigateToEventDetail = EventDetailAction(navController),
            onNavigateToEventResults = EventResultsAction(navController),
        )
    }
}
