/*
 * Lists my results for one registration of an event. They are loaded by event and registration id;
 * the screen then shows loading, an error with retry, an empty message, or one card per result.
 * Tapping a card hands that record's own eventId and id to onNavigateToCompetitionResult, which
 * does nothing unless the caller supplies it.
 */
package com.lorravex.android.feature.eventresults

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

/** My results for one registration of an event; each opens its competition result. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventResultsScreen(
    eventId: String,
    registrationId: String,
    onNavigateBack: () -> Unit,
    onNavigateToCompetitionResult: (String, String) -> Unit = { _, _ -> },
    viewModel: EventResultsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Reloads when either id changes; the error view's retry repeats the same load.
    LaunchedEffect(eventId, registrationId) { viewModel.load(eventId, registrationId) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("我的成绩") },
                navigationIcon = { IconButton(onClick = onNavigateBack, content = EventResultsScreenKt.backIcon) },
            )
        },
    ) { padding ->
        val modifier = Modifier.padding(padding)
        // Error is checked before emptiness, so a failed load shows the error view rather than the
        // empty message.
        when {
            uiState.isLoading -> LoadingStateContent(modifier)
            uiState.error != null -> ErrorStateContent(uiState.errorType, uiState.error, onRetry = { viewModel.load(eventId, registrationId) }, modifier = modifier)
            // Shown only after a load finished with no error and no results.
            uiState.results.isEmpty() -> Text("暂无成绩", color = gemGray500, modifier = modifier.padding(32.dp))
            else -> LazyColumn(modifier = modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // No key is given, so rows are tracked by position in the list.
                items(uiState.results) { record ->
                    Card(modifier = Modifier.fillMaxWidth().clickable { onNavigateToCompetitionResult(record.eventId, record.id) }) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            // Null item or group names are dropped. With both missing, the title
                            // line is empty.
                            Text(listOfNotNull(record.eventItemName, record.groupName).joinToString(" · "), fontWeight = FontWeight.Bold)
                            Text("${record.count} 次 · ${record.duration} 秒", color = gemPrimary, fontSize = 15.sp)
                            Text(record.completedTime, color = gemGray500, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}
