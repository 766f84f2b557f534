/*
 * Shows the trainings from TrainingListViewModel as a lazy column of cards and plays a chosen
 * video in a dialog. The view model's uiState picks between loading, an error page with retry, and
 * the list. Two pieces of local remembered state, the URL to play and whether the dialog is open,
 * link the list items to VideoPlayerDialog. The dialog builds an ExoPlayer for each URL and ties
 * the player's lifetime to itself through a DisposableEffect.
 */
package com.lorravex.android.feature.training

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.lorravex.android.core.data.model.Training
import com.lorravex.android.core.designsystem.component.ErrorStateContent
import com.lorravex.android.core.designsystem.component.LoadingStateContent
import com.lorravex.android.core.designsystem.component.NetworkImage
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/** 训练视频: every training, each playing its video. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingListScreen(
    onNavigateBack: () -> Unit,
    viewModel: TrainingListViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Both values are local to this composition and start empty and closed. They are handed to
    // TrainingListItemContent below, and the dialog at the end reads them.
    val playVideoUrl = remember { mutableStateOf("") }
    val showVideoDialog = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("训练视频") },
                navigationIcon = { IconButton(onClick = onNavigateBack, content = ComposableSingletonsTrainingListScreen.backIcon) },
            )
        },
    ) { padding ->
        val modifier = Modifier.padding(padding)
        // Loading is checked before error, and refresh clears error when it starts, so a retry
        // shows the spinner instead of the old message.
        when {
            uiState.isLoading -> LoadingStateContent(modifier)
            uiState.error != null -> ErrorStateContent(uiState.errorType, uiState.error, onRetry = viewModel::refresh, modifier = modifier)
            else -> LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                val trainings = uiState.trainings
                val itemContent = TrainingListItemContent(trainings, playVideoUrl, showVideoDialog)
                // Keys come from Training.id, so Compose keeps each item's state with the same
                // training when the list order changes.
                val keyAt = TrainingListKeyAt({ (it as Training).id }, trainings)
                items(
                    count = trainings.size,
                    key = { index -> keyAt(index) ?: index },
                    contentType = TrainingListContentTypeAt(TrainingListNullContentType, trainings),
                ) { index -> itemContent(this, index) }
            }
        }
    }
    // Closing only clears the flag; playVideoUrl keeps the last URL.
    if (showVideoDialog.value) {
        VideoPlayerDialog(videoUrl = playVideoUrl.value, onDismiss = { showVideoDialog.value = false })
    }
}

/** A training with its cover, level and length, and a play button. */
@Composable
fun TrainingCard(training: Training, onPlayVideo: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = gemWhite),
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The cover image is clipped to a rounded 80 dp square and uses the title as its
            // description.
            NetworkImage(training.coverImage, training.title, Modifier.size(80.dp).clip(RoundedCornerShape(12.dp)))
            Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(training.title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = gemDark)
                Text(training.description, fontSize = 12.sp, color = gemGray500)
                // Joins level and length: for example, level A and 30 minutes give "A · 30分钟".
                Text("${training.level} · ${training.durationMinutes}分钟", fontSize = 12.sp, color = gemGray500)
            }
            IconButton(onClick = TrainingCardPlayAction(onPlayVideo)) {
                Icon(Icons.Default.PlayArrow, contentDescription = "播放", tint = gemPrimary)
            }
        }
    }
}

/** Plays a video with ExoPlayer in a dialog; the player is released when the dialog goes. */
@Composable
fun VideoPlayerDialog(videoUrl: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Keyed on videoUrl, so a new URL builds a new player, and prepare plus playWhenReady start
    // playback as soon as the media is ready.
    val exoPlayer = remember(videoUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            prepare()
            playWhenReady = true
        }
    }
    // Keyed on the player, so when the URL changes or the dialog leaves composition, the effect is
    // disposed for that exact player instance through VideoPlayerDisposable.
    DisposableEffect(exoPlayer) { VideoPlayerDisposable(exoPlayer) }
    Dialog(onDismissRequest = VideoPlayerDismissAction(onDismiss)) {
        Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = gemWhite)) {
            // Called with the Card's column scope as receiver, so the player view and the close
            // button stack vertically.
            VideoPlayerContent(exoPlayer)(this)
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("关闭", color = gemPrimary) }
        }
    }
}
