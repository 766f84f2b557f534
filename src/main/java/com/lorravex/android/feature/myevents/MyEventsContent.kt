package com.lorravex.android.feature.myevents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.data.model.EventStatus
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.network.NetworkErrorType
import com.lorravex.android.feature.myregistrations.FilterTab

/** Whether an event with this status shows under the filter with this label. */
internal fun matchesFilter(status: EventStatus, filter: String): Boolean = when (filter) {
    FilterTab.UPCOMING.label -> status == EventStatus.UPCOMING || status == EventStatus.REGISTERING
    FilterTab.ONGOING.label -> status == EventStatus.ONGOING
    FilterTab.ENDED.label -> status == EventStatus.FINISHED
    else -> true
}

/** The events I registered for, filtered by their status; ended ones open my result. */
@Composable
fun MyEventsContent(
    uiState: MyEventsContract.UiState,
    selectedFilter: String,
    isRefreshing: Boolean,
    onFilterSelected: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onRetry: () -> Unit,
    onNavigateToResult: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
            Text("我的赛事", fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterTab.entries.forEach { tab ->
                FilterChip(selected = tab.label == selectedFilter, onClick = { onFilterSelected(tab.label) }, label = { Text(tab.label) })
            }
        }
        val shown = uiState.registrations.filter { matchesFilter(it.event.status, selectedFilter) }
        when {
            uiState.isLoading || isRefreshing -> LoadingStateContent()
            uiState.requiresLogin -> Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
                Text("登录后查看我的赛事", color = gemGray500)
                Button(onClick = onNavigateToLogin) { Text("去登录") }
            }
            uiState.error != null -> ErrorStateContent(errorType = NetworkErrorType.SERVER, message = uiState.error, onRetry = onRetry)
            shown.isEmpty() -> Text("暂无赛事", color = gemGray500, modifier = Modifier.padding(32.dp))
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(shown) { item ->
                    val ended = item.event.status == EventStatus.FINISHED
                    Card(modifier = Modifier.fillMaxWidth().clickable(enabled = ended) { onNavigateToResult(item.event.id) }) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text(item.event.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            Text("${item.registration.eventItemName} · ${item.event.startDate}", color = gemGray500, fontSize = 13.sp)
                            if (ended) Text("查看成绩 >", color = gemPrimary, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}
