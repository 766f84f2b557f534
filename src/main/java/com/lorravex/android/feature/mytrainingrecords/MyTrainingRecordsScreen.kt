package com.lorravex.android.feature.mytrainingrecords

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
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
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary

/** The training runs saved on this device for me, newest first. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyTrainingRecordsScreen(
    onNavigateBack: () -> Unit,
    viewModel: MyTrainingRecordsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val refresh = { viewModel.onEvent(MyTrainingRecordsContract.UiEvent.Refresh) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("训练记录") },
                navigationIcon = { IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
                actions = { IconButton(onClick = refresh) { Icon(Icons.Default.Refresh, contentDescription = "刷新") } },
            )
        },
    ) { padding ->
        val modifier = Modifier.padding(padding)
        when {
            uiState.isLoading -> LoadingStateContent(modifier)
            uiState.error != null -> ErrorStateContent(uiState.errorType, uiState.error, onRetry = refresh, modifier = modifier)
            uiState.records.isEmpty() -> Text("暂无训练记录", color = gemGray500, modifier = modifier.padding(32.dp))
            else -> LazyColumn(modifier = modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(uiState.records, key = { it.id }) { record ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(16.dp)) {
                            Text("${record.formattedDate} ${record.formattedTime}", color = gemGray500, fontSize = 12.sp)
                            Text("${record.count} 次 · ${record.duration} 秒", color = gemPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                            Text("失误 ${record.missCount} 次 · 平均 ${record.avgSpeed} 次/分 · 最高连跳 ${record.maxStreak}", fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}
