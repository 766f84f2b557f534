/*
 * Shows the user's events by reading state from a Hilt-provided MyEventsViewModel, holding the
 * selected filter locally, and passing both with navigation callbacks to MyEventsContent.
 */
package com.lorravex.android.feature.myevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun MyEventsScreen(
    onNavigateToResult: (String) -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MyEventsViewModel = hiltViewModel(),
    onNavigateToEventDetail: (String) -> Unit = {},
    onNavigateToCompetition: (String) -> Unit = {},
) {
    // Collection is tied to the lifecycle, so updates pause while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps the filter across recompositions, but it resets to this label when the screen
    // leaves composition, and the view model never sees it.
    var selectedFilter by remember { mutableStateOf("全部") }

    // Retry is the only callback here that reaches the view model, by sending LoadEvents.
    MyEventsContent(
        uiState = uiState,
        selectedFilter = selectedFilter,
        false,
        onFilterSelected = { selectedFilter = it },
        onNavigateBack = onNavigateBack,
        onNavigateToLogin = onNavigateToLogin,
        onRetry = { viewModel.onEvent(MyEventsContract.UiEvent.LoadEvents) },
        onNavigateToResult = onNavigateToResult,
        modifier = modifier,
    )
}
