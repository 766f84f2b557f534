/*
 * Opens an event's detail route for a given id, so screens can take it as a plain (String) -> Unit
 * callback.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class EventDetailAction(
    private val navController: NavHostController,
) : Function1<String, Unit> {
    override fun invoke(eventId: String) {
        // EventDetailOptions sets launchSingleTop on this navigation.
        navController.navigate(NavigationRoute.EventDetail.createRoute(eventId), EventDetailOptions)
    }
}
