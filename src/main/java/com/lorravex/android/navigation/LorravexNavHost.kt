/*
 * Builds the top-level navigation graph on a single remembered NavHostController and turns each
 * screen's callbacks into navigate or pop calls. Route strings and their builders come from
 * NavigationRoute. Each destination reads its arguments from the back-stack entry and replaces a
 * missing value with an empty string or the declared default. The login and competition-result
 * navigations are shared as the lambdas openLogin and openResult, and every back action is a
 * SafePopBackStackAction on the same controller.
 */
package com.lorravex.android.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.feature.competition.CompetitionPrepScreen
import com.lorravex.android.feature.competition.CompetitionResultScreen
import com.lorravex.android.feature.eventresults.EventResultsScreen
import com.lorravex.android.feature.myevents.MyEventsScreen
import com.lorravex.android.feature.myresults.MyResultRecordsScreen
import com.lorravex.android.feature.mytrainingrecords.MyTrainingRecordsScreen
import com.lorravex.android.feature.eventdetail.EventDetailScreen
import com.lorravex.android.feature.game.gameRoute
import com.lorravex.android.feature.leaderboard.LeaderboardScreen
import com.lorravex.android.feature.main.MainScreen
import com.lorravex.android.feature.registration.RegistrationScreen
import com.lorravex.android.feature.splash.SplashScreen
import com.lorravex.android.feature.training.TrainingListScreen
import com.lorravex.android.feature.webview.WebViewScreen

/**
 * The app's outer navigation graph; it starts at the splash.
 */
@Composable
fun LorravexNavHost() {
    // Remembered so the controller and its back stack survive recomposition; every lambda below
    // captures this one instance.
    val navController = rememberNavController()
    // launchSingleTop stops a second copy of login from stacking when login is already on top.
    // Unlike navigateToLogin, this keeps the back stack, so back returns to the screen that asked.
    val openLogin: () -> Unit = { navController.navigate(NavigationRoute.Login.route) { launchSingleTop = true } }
    val openResult: (String, String) -> Unit = { eventId, resultId -> navController.navigate(NavigationRoute.CompetitionResult.createRoute(eventId, resultId)) }
    NavHost(navController = navController, startDestination = NavigationRoute.Splash.route) {
        composable(NavigationRoute.Splash.route) {
            SplashScreen(
                onNavigateToMain = {
                    navController.navigate(NavigationRoute.Main.withTab(NavigationRoute.Home.route)) {
                        // The inclusive pop removes the splash itself, so back from Main does not
                        // show the splash again.
                        popUpTo(NavigationRoute.Splash.route) { inclusive = true }
                    }
                },
                onNavigateToWebView = { title, url ->
                    navController.navigate(NavigationRoute.WebView.createRoute(title, url))
                },
            )
        }
        // The wrapper is built with the controller and then invoked with this composable's scope
        // and entry.
        composable(NavigationRoute.Login.route) { entry -> LoginDestination(navController)(this, entry) }
        // initialTab defaults to Home, and the Elvis fallback below also covers a null arguments
        // bundle.
        composable(
            NavigationRoute.Main.route,
            arguments = listOf(
                navArgument("initialTab") { type = NavType.StringType; defaultValue = NavigationRoute.Home.route },
            ),
        ) { entry ->
            MainScreen(
                mainNavController = navController,
                initialRoute = entry.arguments?.getString("initialTab") ?: NavigationRoute.Home.route,
            )
        }
        // eventId is required by the route, but orEmpty turns a missing value into an empty string
        // rather than null.
        composable(
            NavigationRoute.EventDetail.route,
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { entry ->
            val eventId = entry.arguments?.getString("eventId").orEmpty()
            // onNavigateToGame passes a complete route string, which is navigated to as given.
            EventDetailScreen(
                eventId = eventId,
                onNavigateBack = SafePopBackStackAction(navController),
                onNavigateToLogin = openLogin,
                onNavigateToRegistration = { navController.navigate(NavigationRoute.Registration.createRoute(it)) },
                onNavigateToLeaderboard = { navController.navigate(NavigationRoute.Leaderboard.createRoute(it)) },
                onNavigateToGame = { navController.navigate(it) },
            )
        }
        // Registration and leaderboard take the event id positionally, along with a back action.
        composable(
            NavigationRoute.Registration.route,
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { entry ->
            RegistrationScreen(entry.arguments?.getString("eventId").orEmpty(), SafePopBackStackAction(navController))
        }
        composable(
            NavigationRoute.Leaderboard.route,
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { entry ->
            LeaderboardScreen(entry.arguments?.getString("eventId").orEmpty(), SafePopBackStackAction(navController))
        }
        composable(
            NavigationRoute.CompetitionPrep.route,
            arguments = listOf(
                navArgument("eventId") { type = NavType.StringType },
                navArgument("registrationId") { type = NavType.StringType },
            ),
        ) { entry ->
            CompetitionPrepScreen(
                eventId = entry.arguments?.getString("eventId").orEmpty(),
                registrationId = entry.arguments?.getString("registrationId").orEmpty(),
                onNavigateBack = SafePopBackStackAction(navController),
                onNavigateToGame = { navController.navigate(it) },
            )
        }
        // Called inside the builder, so the game destinations from gameRoute join this same graph
        // and reuse the shared login and result lambdas.
        gameRoute(
            onNavigateBack = SafePopBackStackAction(navController),
            onNavigateToLogin = openLogin,
            onNavigateToCompetitionResult = openResult,
        )
        // resultId is optional with a null default and is passed on without orEmpty, so the screen
        // can receive null.
        composable(
            NavigationRoute.CompetitionResult.route,
            arguments = listOf(
                navArgument("eventId") { type = NavType.StringType },
                navArgument("resultId") { type = NavType.StringType; nullable = true; defaultValue = null },
            ),
        ) { entry ->
            CompetitionResultScreen(
                eventId = entry.arguments?.getString("eventId").orEmpty(),
                resultId = entry.arguments?.getString("resultId"),
                onNavigateBack = SafePopBackStackAction(navController),
            )
        }
        composable(
            NavigationRoute.EventResults.route,
            arguments = listOf(
                navArgument("eventId") { type = NavType.StringType },
                navArgument("registrationId") { type = NavType.StringType },
            ),
        ) { entry ->
            EventResultsScreen(
                eventId = entry.arguments?.getString("eventId").orEmpty(),
                registrationId = entry.arguments?.getString("registrationId").orEmpty(),
                onNavigateBack = SafePopBackStackAction(navController),
                onNavigateToCompetitionResult = openResult,
            )
        }
        // Uses the same openResult as the game and event-results screens, so every path to a
        // result builds its route the same way.
        composable(NavigationRoute.MyResultRecords.route) {
            MyResultRecordsScreen(onNavigateBack = SafePopBackStackAction(navController), onNavigateToCompetitionResult = openResult)
        }
        // My-registrations, settings and bind-school are built through destination wrapper objects
        // that take the controller, like the Login entry above.
        composable(NavigationRoute.MyRegistrationRecords.route) { entry -> MyRegistrationsDestination(navController)(this, entry) }
        composable(NavigationRoute.MyTrainingRecords.route) {
            MyTrainingRecordsScreen(onNavigateBack = SafePopBackStackAction(navController))
        }
        // Unlike openResult, this passes only the event id to createRoute.
        composable(NavigationRoute.MyEvents.route) {
            MyEventsScreen(
                onNavigateToResult = { navController.navigate(NavigationRoute.CompetitionResult.createRoute(it)) },
                onNavigateToLogin = openLogin,
                onNavigateBack = SafePopBackStackAction(navController),
            )
        }
        composable(NavigationRoute.Settings.route) { entry -> SettingsDestination(navController)(this, entry) }
        composable(NavigationRoute.BindSchool.route) { entry -> BindSchoolDestination(navController)(this, entry) }
        composable(NavigationRoute.TrainingList.route) {
            TrainingListScreen(onNavigateBack = SafePopBackStackAction(navController))
        }
        // Both arguments default to an empty string, so a WebView route without them opens with an
        // empty title and URL.
        composable(
            NavigationRoute.WebView.route,
            arguments = listOf(
                navArgument("title") { type = NavType.StringType; defaultValue = "" },
                navArgument("url") { type = NavType.StringType; defaultValue = "" },
            ),
        ) { entry ->
            WebViewScreen(
                title = entry.arguments?.getString("title").orEmpty(),
                url = entry.arguments?.getString("url").orEmpty(),
                onNavigateBack = SafePopBackStackAction(navController),
            )
        }
    }
}
