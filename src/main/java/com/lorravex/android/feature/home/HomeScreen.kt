package com.lorravex.android.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorravex.android.R
import com.lorravex.android.core.data.model.Event
import com.lorravex.android.core.data.model.Training
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.GradientCard
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.component.NetworkImage
import com.lorravex.android.core.designsystem.component.avatarRes
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite
import com.lorravex.android.feature.training.VideoPlayerDialog

/**
 * 首页: free training, the hot events and the training videos.
 */
@Composable
fun HomeScreen(
    onNavigateToEventDetail: (String) -> Unit,
    onStartTraining: (Int) -> Unit,
    onNavigateToTrainingList: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val playVideoUrl = remember { mutableStateOf<String?>(null) }
    val showVideoDialog = remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(avatarRes(uiState.avatarId)),
                    contentDescription = "头像",
                    modifier = Modifier.size(40.dp).clip(CircleShape),
                )
                Spacer(Modifier.size(12.dp))
                Text("Lorravex 智能跳绳", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = gemDark)
            }
        }
        item {
            GradientCard(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("自由训练", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = gemWhite)
                    Text("30秒计时跳绳，AI 实时计数", fontSize = 13.sp, color = gemWhite)
                    Button(
                        onClick = { onStartTraining(30) },
                        colors = ButtonDefaults.buttonColors(containerColor = gemWhite, contentColor = gemPrimary),
                    ) { Text("开始训练") }
                }
            }
        }
        when {
            uiState.isLoading -> item { LoadingStateContent(Modifier.height(200.dp)) }
            uiState.error != null -> item {
                ErrorStateContent(uiState.errorType, uiState.error, onRetry = viewModel::refresh, modifier = Modifier.height(320.dp))
            }
            else -> {
                item { Text("热门赛事", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = gemDark) }
                val events = uiState.hotEvents
                val eventContent = HomeEventItemContent(events) { onNavigateToEventDetail(it.id) }
                items(
                    count = events.size,
                    key = HomeEventKeyLambda({ (it as Event).id }, events)::invoke,
                    contentType = HomeEventContentTypeLambda(HomeEventContentTypeDefault()::invoke, events)::invoke,
                ) { index -> eventContent(this, index) }
                item {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        Text("训练视频", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = gemDark)
                        TextButton(onClick = onNavigateToTrainingList) { Text("全部", color = gemPrimary) }
                    }
                }
                val trainings = uiState.trainings
                val trainingContent = HomeTrainingItemContent(trainings, playVideoUrl, showVideoDialog)
                items(count = trainings.size, key = { trainings[it].id }) { index -> trainingContent(this, index) }
            }
        }
    }

    val url = playVideoUrl.value
    if (showVideoDialog.value && url != null) {
        VideoPlayerDialog(videoUrl = url, onDismiss = { showVideoDialog.value = false })
    }
}

/** A training video on Home; its button plays the video. */
@Composable
internal fun HomeTrainingCard(training: Training, onStart: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            NetworkImage(training.coverImage, training.title, Modifier.size(72.dp).clip(RoundedCornerShape(12.dp)))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(training.title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = gemDark)
                Text("${training.level} · ${training.durationMinutes}分钟", fontSize = 12.sp, color = gemGray500)
            }
            Button(
                onClick = HomeTrainingCardStartAction(onStart)::invoke,
                colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
            ) { Text("观看") }
        }
    }
}

/** Opens the video dialog on a training's video. */
internal class HomeTrainingVideoAction(
    private val training: Training,
    private val playVideoUrl: MutableState<String?>,
    private val showVideoDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        playVideoUrl.value = training.videoUrl
        showVideoDialog.value = true
    }
}

/** Opens an event from its card. */
internal class HomeEventClick(
    private val onNavigateToEventDetail: (Event) -> Unit,
    private val event: Event,
) : () -> Unit {
    override fun invoke() = onNavigateToEventDetail(event)
}

/** The local poster an event falls back on when it has no cover. */
internal fun imageRes(eventId: String): Int {
    val posters = listOf(R.drawable.event_poster_1, R.drawable.event_poster_2, R.drawable.event_poster_3, R.drawable.event_cover_detail)
    return posters[Math.floorMod(eventId.hashCode(), posters.size)]
}
