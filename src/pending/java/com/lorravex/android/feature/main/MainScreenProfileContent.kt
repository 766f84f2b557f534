package com.lorravex.android.feature.main

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.feature.profile.ProfileScreen
import kotlinx.coroutines.CoroutineScope

/**
 * 個人資料頁面內容，負責處理性能檢測與分頁導航轉發。
 */
class MainScreenProfileContent(
    private val navigateToLogin: () -> Unit,
    private val mainNavController: NavHostController?,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val pendingDuration: MutableState<Int?>,
    private val context: Context,
    private val cachedFPS: MutableState<Float?>,
    private val showPerformanceDialog: MutableState<Boolean>,
    private val isCheckingPerformance: MutableState<Boolean>
) {
    /**
     * Extension on AnimatedContentScope so it fits a route's content lambda. Calls through a null
     * mainNavController do nothing; navController is always present.
     */
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Recognition goes through the performance check on the inner navController, with a
        // default duration of 30.
        ProfileScreen(
            onNavigateToLogin = navigateToLogin,
            onNavigateToPreferences = {
                mainNavController?.navigate(NavigationRoute.Settings.route) {
                    // popUpTo is not inclusive, so Events stays under Settings, and its state is
                    // saved when entries above it are popped.
                    popUpTo(NavigationRoute.Events.route) { saveState = true }
                }
            },
            onNavigateToEvents = {
                navController.navigate(NavigationRoute.Events.route) {
                    // Tab-style switch: pop to the start destination saving its state, reuse a top
                    // Events entry, and restore Events' saved state, so switching tabs keeps each
                    // tab's back stack.
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            },
            onNavigateToTrainingRecords = {
                mainNavController?.navigate(NavigationRoute.MyTrainingRecords.route) {
                    // Single-top keeps repeated taps from stacking duplicate copies of the same
                    // screen.
                    launchSingleTop = true
                }
            },
            onNavigateToResultRecords = {
                mainNavController?.navigate(NavigationRoute.MyResultRecords.route) {
                    launchSingleTop = true
                }
            },
            onNavigateToCompetitionResult = { eventId, resultId ->
                mainNavController?.navigate(
                    NavigationRoute.CompetitionResult.createRoute(eventId, resultId)
                ) {
                    launchSingleTop = true
                }
            },
            onNavigateToCompetitionPrep = { eventId, registrationId ->
                mainNavController?.navigate(
                    NavigationRoute.CompetitionPrep.createRoute(eventId, registrationId)
                ) {
                    launchSingleTop = true
                }
            },
            onRequestRecognition = {
                checkPerformanceAndNavigate(
                    coroutineScope = scope,
                    pendingDuration = pendingDuration,
                    context = context,
                    navController = navController,
                    cachedFPS = cachedFPS,
                    showPerformanceDialog = showPerformanceDialog,
                    isCheckingPerformance = isCheckingPerformance,
                    defaultDuration = 30
                )
            },
            onNavigateToRegistrationRecords = {
                mainNavController?.navigate(NavigationRoute.MyRegistrationRecords.route) {
                    launchSingleTop = true
                }
            }
        )
    }
}
