/*
 * Opens the results route for one registration of an event, and serves as a (String, String) ->
 * Unit callback for screens.
 */
package com.lorravex.android.navigation

import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute

class EventResultsAction(
    private val navController: NavHostController,
) : Function2<String, String, Unit> {
    override fun invoke(
        eventId: String,
        registrationId: String,
    ) {
        // The event id and registration id pass to createRoute in the order they were received.
        // EventResultsOptions applies single-top launching.
        navController.navigate(
            NavigationRoute.EventResults.createRoute(eventId, registrationId),
            EventResultsOptions,
        )
    }
}
