/*
 * Renders ProfileScreen and turns each of its navigation callbacks into a call on one of two
 * NavHostControllers. navController switches tabs, saving and restoring their state.
 * mainNavController pushes full-screen routes, and while it is null those callbacks do nothing.
 * The game callback only forwards a fixed 30 to onStartTraining.
 */
package com.lorravex.android.feature.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.feature.profile.ProfileScreen

/**
 * 個人資料頁面內容，負責處理性能檢測與分頁導航轉發。
 */
class MainScreenProfileContent(
    private val navigateToLogin: () -> Unit,
    private val mainNavController: NavHostController?,
    private val navController: NavHostController,
    private val onStartTraining: (Int) -> Unit,
) {
    /**
     * As an extension on AnimatedContentScope, this can only be called inside an animated
     * composable block.
     */
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        ProfileScreen(
            onNavigateToLogin = navigateToLogin,
            onNavigateToSettings = {
                mainNavController?.navigate(NavigationRoute.Settings.route) {
                    // Pops back to the Events entry, keeping Events and saving the popped entries'
                    // state, before Settings is pushed.
                    popUpTo(NavigationRoute.Events.route) { saveState = true }
                }
            },
            onNavigateToEvents = {
                navController.navigate(NavigationRoute.Events.route) {
                    // Clearing back to the start destination keeps repeated tab switches from
                    // stacking entries.
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    // This brings back state that an earlier saveState pop stored for Events.
                    restoreState = true
                }
            },
            onNavigateToMyTrainingRecords = {
                mainNavController?.navigate(NavigationRoute.MyTrainingRecords.route) {
                    // A repeat tap while this route is on top does not push a duplicate.
                    launchSingleTop = true
                }
            },
            onNavigateToMyResults = {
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
            onNavigateToGame = {
                onStartTraining(30)
            },
            onNavigateToMyRegistrations = {
                mainNavController?.navigate(NavigationRoute.MyRegistrationRecords.route) {
                    launchSingleTop = true
                }
            }
        )
    }
}
