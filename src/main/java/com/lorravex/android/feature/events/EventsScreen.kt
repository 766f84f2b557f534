/*
 * Shows the event center: a heading, then one row per event, each built by HomeEventItemContent
 * and opening that event's detail by id. The full loading view appears only while loading with no
 * events yet, so a refresh over a loaded list keeps the list on screen. An error replaces the
 * list, and its retry calls refresh.
 */
package com.lorravex.android.feature.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.feature.home.HomeEventItemContent

/** 赛事中心: every event, each opening its detail. */
@Composable
fun EventsScreen(
    onNavigateToEventDetail: (String) -> Unit,
    viewModel: EventsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    when {
        // Loading with events already present falls through, so the list stays visible during a
        // refresh.
        uiState.isLoading && uiState.events.isEmpty() -> LoadingStateContent()
        // Checked before the list, so an error hides events that were already loaded.
        uiState.error != null -> ErrorStateContent(uiState.errorType, uiState.error, onRetry = viewModel::refresh)
        else -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { Text("赛事中心", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = gemDark) }
            val events = uiState.events
            // Builds the row content once for this list. The click callback gets the tapped event
            // and passes on only its id.
            val eventContent = HomeEventItemContent(events) { onNavigateToEventDetail(it.id) }
            // Rows are keyed by event id, so a row keeps its state when the list changes order.
            // Duplicate ids would make LazyColumn throw.
            items(count = events.size, key = { events[it].id }) { index -> eventContent(this, index) }
        }
    }
}
