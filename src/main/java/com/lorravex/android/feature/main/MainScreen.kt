/*
 * Hosts the app's inner tab navigation and draws two dialogs on top of it. An inner NavController
 * drives the NavHost that mainGraph fills, while the optional outer controller passed in is used
 * only for the login and leaderboard routes. Version state is collected from MainViewModel, a
 * check is started once on first composition, and the update dialog appears when the view model
 * flags it and version info is present. Starting training passes through an FPS gate whose flags
 * live in remembered state, so the performance dialog and the coroutine that runs the check share
 * the same values.
 */
package com.lorravex.android.feature.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.lorravex.android.BuildConfig
import com.lorravex.android.core.designsystem.component.PerformanceCheckDialog
import com.lorravex.android.core.designsystem.theme.gemdesign.GemPrimary
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.core.navigation.bottomNavItems
import com.lorravex.android.core.util.PerformanceChecker
import com.lorravex.android.feature.profile.VersionInfoDialog
import kotlinx.coroutines.launch

/**
 * 主屏幕，带底部导航栏
 */
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    mainNavController: NavHostController? = null,
    initialRoute: String = NavigationRoute.Home.route,
    viewModel: MainViewModel = hiltViewModel()
) {
    // This controller is separate from mainNavController; the bottom bar, the NavHost and every
    // training navigation use it, so its back stack holds the tabs.
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Null until the NavHost has placed its first entry; while null, no bottom item is selected
    // and showBottomBar is false.
    val currentDestination = navBackStackEntry?.destination
    val context = LocalContext.current

    // 版本更新状态
    val versionInfo by viewModel.versionInfo.collectAsStateWithLifecycle()
    val showVersionDialog by viewModel.showVersionDialog.collectAsStateWithLifecycle()
    val updateState by viewModel.updateState.collectAsStateWithLifecycle()

    // 启动时自动检查更新
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the check runs when MainScreen enters composition and not again on
        // recomposition.
        viewModel.checkVersion()
    }

    // Opens the login screen on the outer nav controller
    val navigateToLogin: () -> Unit = {
        mainNavController?.navigate(NavigationRoute.Login.route) {
            // If mainNavController is null, the call is skipped and nothing happens;
            // launchSingleTop stops a second login entry from stacking when login is already on
            // top.
            launchSingleTop = true
        }
    }

    // Opens the official leaderboard on the outer nav controller
    val navigateToOfficialLeaderboard: () -> Unit = {
        mainNavController?.navigate(NavigationRoute.Leaderboard.createRoute("official")) {
            launchSingleTop = true
        }
    }

    // FPS check state for performance validation before game start
    var showPerformanceDialog by remember { mutableStateOf(false) }
    var isCheckingPerformance by remember { mutableStateOf(false) }
    var cachedFPS by remember { mutableStateOf<Float?>(null) }
    // The value 30 never reaches navigation, because checkPerformanceAndNavigate overwrites it
    // before the dialog can be shown.
    var pendingTrainingDuration by remember { mutableStateOf(30) }
    val scope = rememberCoroutineScope()

    /**
     * Performs an FPS check before navigating to training:
     * 1. If a check was done before and the cached FPS is good, navigate directly
     * 2. If the cached FPS is poor, show the dialog with that FPS
     * 3. Otherwise run PerformanceChecker while the dialog shows the checking state
     * 4. If the measured FPS is good, close the dialog and navigate; if not, show the FPS
     */
    fun checkPerformanceAndNavigate(duration: Int) {
        // The duration is stored outside the coroutine so the dialog's start button can navigate
        // with it later, when the user proceeds despite a poor result.
        pendingTrainingDuration = duration
        scope.launch {
            // Reuse the cached result if a check was done before
            if (PerformanceChecker.hasChecked(context)) {
                val existingFPS = PerformanceChecker.getCachedFPS(context)
                if (PerformanceChecker.isPerformanceGood(existingFPS)) {
                    // return@launch ends only this coroutine; no dialog state is touched on this
                    // fast path.
                    navController.navigate(NavigationRoute.Game.createTrainingRoute(duration))
                    return@launch
                }
                // Performance is poor, show dialog with cached FPS
                cachedFPS = existingFPS
                // cachedFPS is set before the dialog opens and isCheckingPerformance stays false,
                // so the dialog shows the stored number instead of a checking state.
                showPerformanceDialog = true
                return@launch
            }

            // First time: run the check while the dialog is shown
            isCheckingPerformance = true
            // Both flags are set before the check starts, so the dialog opens in its checking
            // state for the whole measurement.
            showPerformanceDialog = true

            // The dialog stays open while this call runs; dismissing it does not cancel this
            // coroutine, so a good result still navigates once the call returns.
            val fps = PerformanceChecker.performCheck(context, context.assets)
            isCheckingPerformance = false

            // On a good result the dialog closes and training opens with no user action.
            if (PerformanceChecker.isPerformanceGood(fps)) {
                showPerformanceDialog = false
                navController.navigate(NavigationRoute.Game.createTrainingRoute(duration))
            } else {
                // On a poor result the dialog stays open, now out of its checking state, and shows
                // this FPS so the user can choose to start anyway or dismiss.
                cachedFPS = fps
            }
        }
    }

    // Bottom bar is shown only on top-level routes
    val showBottomBar = bottomNavItems.any { item ->
        currentDestination?.hierarchy?.any { it.route == item.route } == true
    }

    // Both dialogs are siblings of the Scaffold inside this Box, so they are drawn above it,
    // bottom bar included.
    Box(modifier = modifier) {
        Scaffold(
            bottomBar = {
                if (showBottomBar) {
                    NavigationBar(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = GemPrimary,
                        tonalElevation = 0.dp
                    ) {
                        bottomNavItems.forEach { item ->
                            NavigationBarItem(
                                icon = {
                                    Icon(
                                        imageVector = item.icon,
                                        contentDescription = item.label,
                                        modifier = Modifier.size(24.dp)
                                    )
                                },
                                label = {
                                    Text(text = item.label)
                                },
                                selected = currentDestination?.hierarchy?.any { it.route == item.route } == true,
                                onClick = {
                                    navController.navigate(item.route) {
                                        // Pops back to the graph's start destination and saves the
                                        // popped entries. For example, going Home → Profile → a
                                        // detail screen and then tapping Home saves Profile's
                                        // stack; tapping Profile later brings the detail screen
                                        // back through restoreState.
                                        popUpTo(navController.graph.findStartDestination().id) {
                                            saveState = true
                                        }
                                        // This prevents a second copy of a tab from being pushed
                                        // when its item is tapped while that tab is already on
                                        // top.
                                        launchSingleTop = true
                                        restoreState = true
                                    }
                                },
                                colors = NavigationBarItemDefaults.colors(
                                    selectedIconColor = GemPrimary,
                                    selectedTextColor = GemPrimary,
                                    unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                    unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                    indicatorColor = MaterialTheme.colorScheme.primaryContainer
                                )
                            )
                        }
                    }
                }
            },
            containerColor = MaterialTheme.colorScheme.background
        ) { padding ->
            NavHost(
                navController = navController,
                startDestination = initialRoute,
                modifier = Modifier
                    .padding(padding)
            ) {
                // mainGraph gets both controllers; training requests go to the FPS gate instead of
                // navigating straight to the game route.
                mainGraph(
                    currentDestination = currentDestination,
                    mainNavController = mainNavController,
                    navController = navController,
                    onStartTraining = { duration -> checkPerformanceAndNavigate(duration) },
                    navigateToLogin = navigateToLogin
                )
            }
        }

        // 版本更新弹窗
        if (showVersionDialog && versionInfo != null) {
            // The dialog needs both the flag and non-null info. Each button only forwards to the
            // view model, and the download actions also receive the context.
            VersionInfoDialog(
                versionInfo = versionInfo,
                currentVersion = BuildConfig.VERSION_NAME,
                updateState = updateState,
                onDismiss = { viewModel.dismissVersionDialog() },
                onUpdateLater = { viewModel.updateLater() },
                onUpdateNow = { viewModel.startUpdate(context) },
                onRetry = { viewModel.retryDownload(context) }
            )
        }

        // Performance check dialog
        if (showPerformanceDialog) {
            // onStartTraining navigates with pendingTrainingDuration even when the FPS is poor.
            // onDismiss clears only the local cachedFPS, not any value held by PerformanceChecker.
            PerformanceCheckDialog(
                isChecking = isCheckingPerformance,
                fps = cachedFPS,
                onStartTraining = {
                    showPerformanceDialog = false
                    navController.navigate(NavigationRoute.Game.createTrainingRoute(pendingTrainingDuration))
                },
                onDismiss = {
                    showPerformanceDialog = false
                    cachedFPS = null
                }
            )
        }
    }
}
