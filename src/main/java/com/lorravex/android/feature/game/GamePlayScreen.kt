/*
 * Runs a timed jump-rope session counted from the camera and wires it into navigation. gameRoute
 * registers the game destination with a default for every argument and passes them to GameScreen.
 * GameScreen hands them once to the view model's initializeMode, asks for camera permission, gives
 * the preview view to the view model for detection, and plays sounds as the countdown starts and
 * the count rises. Every phase reads one GameUiState: the countdown digit, the HUD, the pause
 * dialog and the result modal each show while their flags are set. Actions return to the view
 * model as GameUiEvent values or action helpers.
 */
package com.lorravex.android.feature.game

import android.Manifest
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.lorravex.android.R
import com.lorravex.android.core.designsystem.component.PoseOverlay
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.navigation.NavigationRoute
import com.lorravex.android.feature.game.ComposableSingletonsGameScreenKt as Labels

/** The game route with every argument defaulted, for the main tabs and the outer graph alike. */
fun NavGraphBuilder.gameRoute(
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToCompetitionResult: (String, String) -> Unit,
) {
    // Every argument has a default, so the route also opens with none given: mode "training", a
    // duration of 30 and empty strings for the rest.
    composable(
        NavigationRoute.Game.route,
        arguments = listOf(
            navArgument("mode") { type = NavType.StringType; defaultValue = "training" },
            navArgument("eventId") { type = NavType.StringType; defaultValue = "" },
            navArgument("registrationId") { type = NavType.StringType; defaultValue = "" },
            navArgument("duration") { type = NavType.IntType; defaultValue = 30 },
            navArgument("category") { type = NavType.StringType; defaultValue = "" },
        ),
    ) { entry ->
        val args = entry.arguments
        // The fallbacks repeat the route defaults for the case where the entry has no arguments
        // bundle.
        GameScreen(
            mode = args?.getString("mode").orEmpty(),
            eventId = args?.getString("eventId").orEmpty(),
            registrationId = args?.getString("registrationId").orEmpty(),
            duration = args?.getInt("duration") ?: 30,
            category = args?.getString("category").orEmpty(),
            onNavigateBack = onNavigateBack,
            onNavigateToLogin = onNavigateToLogin,
            onNavigateToCompetitionResult = onNavigateToCompetitionResult,
        )
    }
}

/**
 * A timed run counted from the camera: permission, the 3-2-1 countdown, the live figures over the
 * preview, pause, and the result (saved for training, submitted for a competition).
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GameScreen(
    mode: String,
    eventId: String,
    registrationId: String,
    duration: Int,
    category: String,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToCompetitionResult: (String, String) -> Unit,
    viewModel: GameViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The State object is kept as well as its value, so the result action below can read the state
    // when it runs.
    val stateHolder = viewModel.uiState.collectAsState()
    val uiState by stateHolder
    val snackbarHostState = remember { SnackbarHostState() }
    val cameraPermission = rememberPermissionState(Manifest.permission.CAMERA)

    // Any mode other than "competition" means training, and an empty eventId becomes null. Runs
    // again if any argument changes.
    LaunchedEffect(mode, eventId, registrationId, duration, category) {
        val gameMode = if (mode == "competition") GameMode.COMPETITION else GameMode.TRAINING
        viewModel.initializeMode(gameMode, eventId.ifEmpty { null }, registrationId, duration, category)
    }
    // Keyed on Unit, so collection starts once and lasts while the screen stays in the
    // composition. Effects go to ShowSubmitErrorCollector and the snackbar host.
    LaunchedEffect(Unit) { viewModel.uiEffect.collect(ShowSubmitErrorCollector(snackbarHostState)) }

    // The countdown voice plays with each countdown; a beep marks every counted jump.
    val countdownPlayer = remember { MediaPlayer.create(context, R.raw.countdown) }
    // Two streams let a new beep start while the previous one is still sounding.
    val beepPool = remember {
        SoundPool.Builder().setMaxStreams(2)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build()
    }
    // Loaded once; the returned id is what play needs.
    val beepId = remember { beepPool.load(context, R.raw.count_beep, 1) }
    // The player and pool are remembered for the screen's life and handed to
    // ReleaseSoundsOnDispose, whose result runs when the screen leaves the composition.
    DisposableEffect(Unit) { ReleaseSoundsOnDispose(countdownPlayer, beepPool) }
    LaunchedEffect(uiState.isCountingDown) {
        // Rewinds first, so every countdown plays the voice from its start.
        if (uiState.isCountingDown) countdownPlayer?.apply { seekTo(0); start() }
    }
    LaunchedEffect(uiState.count) {
        // Fires each time count changes to a positive value. A reset to 0 stays silent, and the
        // same count never beeps twice.
        if (uiState.count > 0) beepPool.play(beepId, 1f, 1f, 1, 0, 1f)
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Without camera permission only the prompt shows: no preview, detector or HUD.
        if (!cameraPermission.status.isGranted) {
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("需要相机权限来识别跳绳动作", color = Color.White)
                TextButton(onClick = LaunchCameraPermissionRequest(cameraPermission), content = Labels.grantPermissionLabel)
            }
        } else {
            // The factory runs once when the view is created, so the detector is set up once with
            // this PreviewView.
            AndroidView(
                factory = { ctx ->
                    PreviewView(ctx).also { viewModel.onEvent(GameUiEvent.InitializeDetector(lifecycleOwner, it)) }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // Drawn after the preview in the Box, so the pose overlay and HUD sit on top of it.
            PoseOverlay(detectionResult = uiState.detectionResult)
            GameHud(uiState, viewModel)
        }

        if (uiState.isCountingDown) {
            // Remembered inside the countdown branch, so each countdown starts with a fresh
            // Animatable.
            val scale = remember { Animatable(1f) }
            // Every new digit snaps back to 1 and plays the keyframes. The target is also 1, so
            // each digit pulses and settles at normal size.
            LaunchedEffect(uiState.countdownValue) {
                scale.snapTo(1f)
                scale.animateTo(1f, keyframes(CountdownKeyframesConfig))
            }
            Text(
                text = "${uiState.countdownValue}",
                color = Color.White,
                fontSize = 96.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center).scale(scale.value),
            )
        }

        // The pause dialog resumes through ResumeGameAction; its dismiss action leaves the screen.
        if (uiState.isPaused) {
            AlertDialog(
                onDismissRequest = GameScreenDismissNoOp,
                title = { Text("已暂停") },
                confirmButton = { Button(onClick = ResumeGameAction(viewModel)) { Text("继续") } },
                dismissButton = { TextButton(onClick = onNavigateBack, content = Labels.exitLabel) },
            )
        }

        if (uiState.isFinished) {
            // Receives the State holder rather than a snapshot, so the navigation action reads the
            // result id current at click time.
            ResultModal(uiState, viewModel, onNavigateBack, onNavigateToLogin, NavigateToResultAction(stateHolder, onNavigateToCompetitionResult))
        }

        // Last in the Box, so the snackbar draws above everything else at the bottom.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/** The live figures, the distance guidance and the controls over the preview. */
@Composable
private fun GameHud(uiState: GameUiState, viewModel: GameViewModel) {
    // Remembered here, so the guide text is shown again whenever the HUD re-enters the
    // composition.
    var showGuide by remember { mutableStateOf(true) }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Figure("剩余时间", uiState.timeRemaining, "秒")
            Figure("连跳", uiState.currentStreak, "")
            Figure("速度", uiState.speed, "次/分")
            Row {
                IconButton(onClick = { viewModel.onEvent(GameUiEvent.SwitchCamera) }, content = Labels.switchCameraIcon)
                // Pause is offered only while running; the camera switch is always available.
                if (uiState.isRunning) IconButton(onClick = { viewModel.onEvent(GameUiEvent.PauseGame) }, content = Labels.pauseIcon)
            }
        }
        Text("计数", color = Color.White, fontSize = 14.sp, modifier = Modifier.align(Alignment.CenterHorizontally))
        // A changed count slides in while the old one slides out, with offsets from
        // IdentityIntMapper and NegateAndHalveMapper.
        AnimatedContent(
            targetState = uiState.count,
            transitionSpec = { slideInVertically(initialOffsetY = IdentityIntMapper) togetherWith slideOutVertically(targetOffsetY = NegateAndHalveMapper) },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            label = "count",
        ) { count ->
            Text("$count", color = Color.White, fontSize = 72.sp, fontWeight = FontWeight.Bold)
        }
        val prompt = distancePrompt(uiState.distanceState)
        // The distance prompt shows only while running and only when distancePrompt returns text
        // for the current distance state.
        if (uiState.isRunning && prompt != null) {
            Text(
                prompt,
                color = Color.White,
                fontSize = 20.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .background(Color(0xCCDC2626), RoundedCornerShape(8.dp)).padding(8.dp),
            )
        }
        // The empty weighted column takes the spare height, pushing the start panel to the bottom.
        Column(modifier = Modifier.weight(1f)) {}
        // The start panel shows only when idle, that is, when no run is going, counting down,
        // paused or finished.
        if (!uiState.isRunning && !uiState.isCountingDown && !uiState.isFinished && !uiState.isPaused) {
            Column(
                modifier = Modifier.fillMaxWidth().background(Color(0x99000000), RoundedCornerShape(12.dp)).padding(12.dp),
            ) {
                Labels.motionGuideTitle()
                // Only the guide text toggles; the title above it stays.
                AnimatedVisibility(visible = showGuide, content = Labels.motionGuideText)
                TextButton(onClick = { showGuide = !showGuide }, content = Labels.closeLabel)
                Button(onClick = { viewModel.onEvent(GameUiEvent.StartGame) }, modifier = Modifier.fillMaxWidth()) {
                    Text("开始", fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * One labelled HUD figure whose value slides on change; the label also names the animation.
 */
@Composable
private fun Figure(label: String, value: Int, unit: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = Color.White, fontSize = 12.sp)
        AnimatedContent(
            targetState = value,
            transitionSpec = { slideInVertically(initialOffsetY = IdentityIntFunction) togetherWith slideOutVertically(targetOffsetY = NegateAndHalveFunction) },
            label = label,
        ) { shown ->
            Text("$shown$unit", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The figures of the finished run. */
@Composable
fun GameRecapOverlay(onDismiss: () -> Unit, viewModel: GameViewModel = hiltViewModel()) {
    // Reads count, misses, streaks and speed from the state of the view model it is given.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("${uiState.count} 次", color = gemPrimary, fontSize = 40.sp, fontWeight = FontWeight.Bold)
        Text("失误 ${uiState.missCount} 次")
        Text("最高连跳 ${uiState.maxStreak}")
        Text("平均连跳 ${uiState.avgStreak}")
        Text("速度 ${uiState.speed} 次/分")
    }
}

/**
 * The end-of-run dialog. It shows the recap, competition submission progress or rank, and the
 * follow-up actions, which depend on mode and login.
 */
@Composable
private fun ResultModal(
    uiState: GameUiState,
    viewModel: GameViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onViewResult: () -> Unit,
) {
    // Competition mode decides the title, the submission lines and which buttons follow.
    val competition = uiState.mode == GameMode.COMPETITION
    Dialog(onDismissRequest = ResultModalDismissNoOp) {
        Column(
            modifier = Modifier.background(Color.White, RoundedCornerShape(16.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(if (competition) "比赛完成" else "训练完成", fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // Closing leaves the game, the same as going back to the lobby.
                IconButton(onClick = onNavigateBack) { Labels.closeIcon(this@Row) }
            }
            Labels.recapOverlay()
            // Submitting shows progress, and a result id shows the rank with a link to the result.
            // Otherwise, and always in training, nothing is added.
            when {
                competition && uiState.isSubmittingResult -> Text("正在提交成绩...")
                competition && uiState.competitionResultId != null -> {
                    Text("排名 第 ${uiState.competitionRank} 名", color = gemPrimary, fontWeight = FontWeight.Bold)
                    Button(onClick = onViewResult, modifier = Modifier.fillMaxWidth()) { Text("查看成绩") }
                }
            }
            // Competition runs and logged-in players get play again and back to lobby. Logged-out
            // training runs are offered login first, with continuing as the secondary action.
            if (competition || uiState.isLoggedIn) {
                Button(onClick = ResetGameAction(viewModel), modifier = Modifier.fillMaxWidth(), content = Labels.playAgainLabel)
                OutlinedButton(onClick = onNavigateBack, modifier = Modifier.fillMaxWidth(), content = Labels.backToLobbyLabel)
            } else {
                Button(onClick = onNavigateToLogin, modifier = Modifier.fillMaxWidth(), content = Labels.loginToSaveLabel)
                OutlinedButton(onClick = ResetGameAction(viewModel), modifier = Modifier.fillMaxWidth(), content = Labels.continueLabel)
            }
        }
    }
}
