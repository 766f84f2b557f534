/*
 * Wires the splash view model to navigation: state flows into SplashContent, user actions return
 * through onEvent, and one-off effects become callback calls or finishing the activity.
 */
package com.lorravex.android.feature.splash

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SplashScreen(
    onNavigateToMain: () -> Unit,
    onNavigateToWebView: (String, String) -> Unit,
    viewModel: SplashViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Null when the context is not an Activity, so ExitApp then does nothing.
    val activity = context as? Activity

    // Keyed on Unit, so collection starts once when the composable enters and is not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.uiEffect.collect { effect ->
            when (effect) {
                is SplashContract.UiEffect.NavigateToMain -> onNavigateToMain()
                is SplashContract.UiEffect.ExitApp -> activity?.finish()
                is SplashContract.UiEffect.NavigateToWebView ->
                    onNavigateToWebView(effect.title, effect.url)
            }
        }
    }

    SplashContent(
        uiState = uiState,
        onEvent = viewModel::onEvent
    )
}
