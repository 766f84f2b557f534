package com.lorravex.android.feature.competition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.component.NetworkImage
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray700
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite
import com.lorravex.android.core.navigation.NavigationRoute

/** Before a competition run: the event, and a start button that first checks eligibility. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompetitionPrepScreen(
    eventId: String,
    registrationId: String,
    onNavigateBack: () -> Unit,
    onNavigateToGame: (String) -> Unit,
    viewModel: CompetitionPrepViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(eventId) { viewModel.loadEvent(eventId) }
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is CompetitionPrepEffect.NavigateToGame -> onNavigateToGame(
                    NavigationRoute.Game.createCompetitionRoute(
                        eventId,
                        effect.registrationId,
                        viewModel.uiState.value.event?.categories?.firstOrNull() ?: "个人竞速赛",
                    ),
                )
                is CompetitionPrepEffect.ShowError -> snackbar.showSnackbar(effect.message)
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("比赛准备") },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        val event = uiState.event
        when {
            uiState.isLoading -> LoadingStateContent(Modifier.padding(padding))
            uiState.error != null || event == null ->
                ErrorStateContent(uiState.errorType, uiState.error, onRetry = { viewModel.loadEvent(eventId) }, modifier = Modifier.padding(padding))
            else -> Column(modifier = Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                NetworkImage(event.coverImage, event.title, Modifier.fillMaxWidth().height(180.dp))
                Text(event.title, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = gemDark)
                Text("比赛时长 60 秒，请全身入镜，听到提示后开始跳绳。", fontSize = 14.sp, color = gemGray700)
                Button(
                    onClick = { viewModel.onStartClicked(eventId, registrationId) },
                    enabled = !uiState.isCheckingEligibility,
                    colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    if (uiState.isCheckingEligibility) {
                        CircularProgressIndicator(Modifier.size(20.dp), color = gemWhite, strokeWidth = 2.dp)
                    } else {
                        Text("开始比赛")
                    }
                }
            }
        }
    }
}
