package com.lorravex.android.feature.main

import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.feature.events.EventsScreen
import com.lorravex.android.feature.game.gameRoute
import com.lorravex.android.feature.home.HomeScreen
import com.lorravex.android.navigation.EventDetailAction
import com.lorravex.android.navigation.safePopBackStack

/**
 * The tabs of MainScreen's inner graph. Screens outside the tabs open on mainNavController.
 */
fun NavGraphBuilder.mainGraph(
    currentDestination: NavDestination?,
    mainNavController: NavHostController?,
    navController: NavHostController,
    onStartTraining: (Int) -> Unit,
    navigateToLogin: () -> Unit,
) {
    val openEvent: (String) -> Unit = { eventId -> mainNavController?.let { EventDetailAction(it)(eventId) } }
    composable(NavigationRoute.Home.route) {
        HomeScreen(
            onNavigateToEventDetail = openEvent,
            onStartTraining = onStartTraining,
            onNavigateToTrainingList = { mainNavController?.navigate(NavigationRoute.TrainingList.route) },
        )
    }
    composable(NavigationRoute.Events.route) {
        EventsScreen(onNavigateToEventDetail = openEvent)
    }
    gameRoute(
        onNavigateBack = { safePopBackStack(navController) },
        onNavigateToLogin = navigateToLogin,
        onNavigateToCompetitionResult = { eventId, resultId -> mainNavController?.navigate(NavigationRoute.CompetitionResult.createRoute(eventId, resultId)) },
    )
    composable(NavigationRoute.Profile.route) { entry ->
        with(MainScreenProfileContent(navigateToLogin, mainNavController, navController, onStartTraining)) { invoke(entry) }
    }
}
