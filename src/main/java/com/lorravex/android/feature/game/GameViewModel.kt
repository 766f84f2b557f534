/*
 * Runs a timed rope-jumping session: a three-second countdown, then a running phase in which the
 * detector's state stream feeds counts, streaks and misses into one UI state flow, while a
 * one-second timer and a five-second speed sampler run beside it. Distance readings are smoothed
 * over a sliding window, and a bad position that persists is spoken through text-to-speech. When
 * the timer reaches zero, the result is either submitted to a competition or saved as a training
 * record. One-shot effects go through a channel.
 */
package com.lorravex.android.feature.game

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorravex.android.DistanceState
import com.lorravex.android.core.ai.RopeJumpDetector
import com.lorravex.android.core.data.TokenManager
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import com.lorravex.android.core.data.repository.UserRepository
import com.lorravex.android.core.network.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlin.collections.ArrayDeque
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tokenManager: TokenManager,
    private val userRepository: UserRepository,
    private val trainingRecordRepository: TrainingRecordRepository,
    private val competitionRepository: CompetitionRepository
) : ViewModel() {

    /**
     * Every change goes through update, which applies the lambda atomically, so the timer, sampler
     * and observer coroutines don't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(GameUiState())
    val uiState: StateFlow<GameUiState> = _uiState.asStateFlow()

    /**
     * A default Channel is a rendezvous channel: send suspends until the screen collects, so each
     * effect is delivered once instead of being replayed like state.
     */
    private val _uiEffect = Channel<GameUiEffect>()
    val uiEffect: Flow<GameUiEffect> = _uiEffect.receiveAsFlow()

    private var detector: RopeJumpDetector? = null
    /**
     * Compared by identity in initializeDetector to decide whether a new detector must be bound.
     */
    private var detectorOwner: LifecycleOwner? = null
    private var currentPreviewView: PreviewView? = null
    private var countdownJob: Job? = null
    private var timerJob: Job? = null
    private var speedJob: Job? = null
    /**
     * The count at the previous speed sample; each sample is the difference from it over a
     * five-second window.
     */
    private var lastCountForSpeed = 0
    /**
     * Jumps per second, one entry per five-second window, padded with zeros at finish.
     */
    private val speedDataList = mutableListOf<Float>()

    // ── 距离检测 ──────────────────────────────────────────────────
    private var detectionJob: Job? = null
    /**
     * The capacity is only an initial size; processDistanceState trims the deque to the 15 latest
     * readings.
     */
    private val distanceWindow = ArrayDeque<DistanceState>(15)
    /**
     * The window's dominant state and when it became dominant; together they measure how long a
     * position has been held.
     */
    private var lastStableState = DistanceState.UNKNOWN
    private var stateStartTime = 0L
    private var lastPromptTime = 0L
    private var tts: TextToSpeech? = null
    /**
     * Lengths of streaks that ended while running, used for the average at finish.
     */
    private val completedStreaks = mutableListOf<Int>()
    /**
     * Pauses are added to the detector's interruptCount, so missCount stays consistent after a
     * resume.
     */
    private var pauseMisses = 0
    /**
     * The streak from the previous emission; a drop from it marks the end of a streak.
     */
    private var prevStreak = 0

    /**
     * The user is fetched only when a token is stored; a failed fetch leaves the logged-out
     * defaults.
     */
    init {
        viewModelScope.launch {
            val token = tokenManager.accessToken.first()
            if (token != null) {
                val result = userRepository.getMe()
                if (result is NetworkResult.Success) {
                    _uiState.update { it.copy(isLoggedIn = true, userName = result.data.name) }
                }
            }
        }
        // 初始化 TTS
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.language = Locale.CHINESE
                tts?.setSpeechRate(1.0f)
            }
        }
    }

    fun onEvent(event: GameUiEvent) {
        when (event) {
            is GameUiEvent.StartGame -> startCountdown()
            is GameUiEvent.PauseGame -> pauseGame()
            is GameUiEvent.ResumeGame -> resumeGame()
            is GameUiEvent.ResetGame -> resetGame()
            is GameUiEvent.IncrementCount -> incrementCount()
            is GameUiEvent.SwitchCamera -> switchCamera()
            is GameUiEvent.InitializeDetector -> initializeDetector(event.lifecycleOwner, event.previewView)
            is GameUiEvent.SetDuration -> setDuration(event.duration)
        }
    }

    /**
     * Competition mode with an empty category gets a default category; timeRemaining restarts at
     * the new duration.
     */
    fun initializeMode(mode: GameMode, eventId: String?, registrationId: String = "", duration: Int, category: String = "") {
        _uiState.update {
            it.copy(
                mode = mode,
                eventId = eventId,
                registrationId = registrationId,
                duration = duration,
                category = category.ifEmpty { if (mode == GameMode.COMPETITION) "个人竞速赛" else "" },
                timeRemaining = duration
            )
        }
    }

    private fun setDuration(duration: Int) {
        _uiState.update { it.copy(duration = duration, timeRemaining = duration) }
    }

    private fun initializeDetector(lifecycleOwner: LifecycleOwner, previewView: PreviewView) {
        currentPreviewView = previewView
        // The detector and its camera binding are created once per lifecycle owner, so a screen
        // recreated after a rotation binds the camera to its new owner and preview; other calls
        // only update the preview used for camera switching and restart the observer.
        if (detector == null || detectorOwner !== lifecycleOwner) {
            detectorOwner = lifecycleOwner
            detector = RopeJumpDetector(context, lifecycleOwner).apply {
                initialize(0, false)
                bindCamera(previewView)
            }
        }
        startDetectionObserver()
    }

    private fun startDetectionObserver() {
        detectionJob?.cancel()
        detectionJob = viewModelScope.launch {
            // If detector is null nothing is collected and the job ends at once.
            detector?.detectionState?.collect { state ->
                // A detector made for a recreated screen starts from an empty state before its
                // first frame; that is no drop in the counts of a running game.
                if (state.detectionResult == null && _uiState.value.isRunning) return@collect
                // 距离状态检测
                val distanceState = state.detectionResult?.distanceState ?: DistanceState.UNKNOWN
                processDistanceState(distanceState)

                _uiState.update { s ->
                    val newMax = maxOf(s.maxStreak, state.currentStreak)
                    // 连跳数回落时记录一次完成的连跳
                    val currentStreak = state.currentStreak
                    // Example: prevStreak 12 then currentStreak 0 while running records a
                    // completed streak of 12; drops while stopped are not recorded.
                    if (prevStreak > 0 && currentStreak < prevStreak && s.isRunning) {
                        completedStreaks.add(prevStreak)
                    }
                    prevStreak = currentStreak
                    // While stopped only frame statistics are shown, so the final counts of a
                    // finished or paused game stay frozen.
                    if (!s.isRunning) s.copy(
                        fps = state.fps, detectedObjectCount = state.detectedObjects,
                        detectionResult = state.detectionResult,
                    ) else s.copy(
                        count = state.count, missCount = state.interruptCount + pauseMisses,
                        currentStreak = state.currentStreak, maxStreak = newMax,
                        fps = state.fps, detectedObjectCount = state.detectedObjects,
                        detectionResult = state.detectionResult,
                        completedStreakCount = completedStreaks.size,
                    )
                }
            }
        }
    }

    /**
     * Clears all per-game state before counting down, so a second game starts from zero.
     */
    private fun startCountdown() {
        countdownJob?.cancel()
        detector?.reset()
        speedDataList.clear()
        completedStreaks.clear()
        pauseMisses = 0
        prevStreak = 0
        distanceWindow.clear()
        lastPromptTime = 0L
        stateStartTime = 0L
        lastStableState = DistanceState.UNKNOWN
        _uiState.update {
            it.copy(
                count = 0, missCount = 0, currentStreak = 0, maxStreak = 0, avgStreak = 0,
                timeRemaining = it.duration, speed = 0,
                isRunning = false, isFinished = false, isPaused = false,
                isCountingDown = true, countdownValue = 3,
                speedDataSampleCount = 0, completedStreakCount = 0
            )
        }
        countdownJob = viewModelScope.launch {
            // Shows 3, 2 and 1 for one second each, so the game starts about three seconds after
            // the event.
            for (i in 3 downTo 1) { _uiState.update { it.copy(countdownValue = i) }; delay(1000) }
            _uiState.update { it.copy(isCountingDown = false) }
            startGame()
        }
    }

    private fun startGame() {
        lastCountForSpeed = 0
        _uiState.update { it.copy(isRunning = true) }
        detector?.start()
        startTimer()
        startSpeedCalculation()
    }

    /**
     * missCount rises at once. After a resume the observer recomputes it as interruptCount plus
     * pauseMisses, which includes the same pause.
     */
    private fun pauseGame() {
        // A pause is counted as one miss, on top of the detector's interruptions.
        pauseMisses++
        _uiState.update { it.copy(isRunning = false, isPaused = true, missCount = it.missCount + 1) }
        detector?.stop()
        timerJob?.cancel()
        speedJob?.cancel()
    }

    /**
     * The timer continues from the remaining time. lastCountForSpeed is kept, so the first sample
     * after a resume covers all jumps since the last sample before the pause.
     */
    private fun resumeGame() {
        _uiState.update { it.copy(isRunning = true, isPaused = false) }
        detector?.start()
        startTimer()
        startSpeedCalculation()
    }

    /**
     * Keeps the mode, the identity fields and bestScore and drops everything else. The observer is
     * restarted with the cleared state.
     */
    private fun resetGame() {
        countdownJob?.cancel()
        timerJob?.cancel()
        speedJob?.cancel()
        detector?.reset()
        speedDataList.clear()
        completedStreaks.clear()
        pauseMisses = 0
        prevStreak = 0
        distanceWindow.clear()
        lastPromptTime = 0L
        stateStartTime = 0L
        lastStableState = DistanceState.UNKNOWN
        startDetectionObserver()
        val s = _uiState.value
        _uiState.update {
            GameUiState(
                mode = s.mode, eventId = s.eventId, registrationId = s.registrationId, category = s.category,
                duration = s.duration, timeRemaining = s.duration,
                isLoggedIn = s.isLoggedIn, userName = s.userName,
                bestScore = s.bestScore
            )
        }
    }

    private fun incrementCount() {
        if (_uiState.value.isRunning) {
            // A later detector emission replaces count with the detector's own count, so a manual
            // increment lasts only until then.
            _uiState.update { it.copy(count = it.count + 1) }
        }
    }

    private fun switchCamera() {
        // The camera is switched only when idle, so a running or starting game keeps its camera
        // binding.
        if (_uiState.value.isRunning || _uiState.value.isCountingDown) return
        currentPreviewView?.let { view -> detector?.switchCamera(view) }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Each tick takes one second. Pausing cancels this job, and only reaching zero calls
            // finishGame.
            while (_uiState.value.timeRemaining > 0 && _uiState.value.isRunning) {
                delay(1000)
                _uiState.update { it.copy(timeRemaining = it.timeRemaining - 1) }
            }
            if (_uiState.value.timeRemaining == 0) finishGame()
        }
    }

    private fun finishGame() {
        val s = _uiState.value
        val finalCount = s.count
        // Elapsed seconds; normally the full duration, since the timer finishes at zero.
        val duration = s.duration - s.timeRemaining
        val miss = s.missCount
        val maxStreak = s.maxStreak
        val currentStreak = s.currentStreak

        // 统计一连：最大一连 + 平均一连（包括未完成的当前一连）
        val allStreaks = completedStreaks.toMutableList()
        if (currentStreak > 0) allStreaks.add(currentStreak)
        // Example: completed streaks 10 and 20 plus a current 5 average 11.67, which rounds to 12.
        val avgStreak = if (allStreaks.isNotEmpty()) allStreaks.average().roundToInt() else 0

        // Ceiling of duration / 5: 60 s gives 12 samples, 33 s gives 7. Missing samples are padded
        // with zeros so the list covers the whole session.
        val expectedSamples = (duration + 4) / 5
        val speedSamples = speedDataList.toMutableList()
        while (speedSamples.size < expectedSamples) {
            speedSamples.add(0f)
        }

        _uiState.update {
            it.copy(
                isRunning = false, isPaused = false,
                bestScore = maxOf(finalCount, s.bestScore), avgStreak = avgStreak
            )
        }

        detector?.stop()
        timerJob?.cancel()
        speedJob?.cancel()

        viewModelScope.launch {
            if (s.mode == GameMode.COMPETITION && s.eventId != null) {
                _uiState.update { it.copy(isSubmittingResult = true) }
                // Integer jumps per minute: 45 jumps in 30 s gives 90.
                val jpm = if (duration > 0) finalCount * 60 / duration else 0
                val result = competitionRepository.submitResult(
                    s.eventId, s.registrationId, finalCount, duration, jpm, maxStreak, avgStreak, miss, speedSamples
                )
                // isFinished is set whether or not the submission succeeded.
                _uiState.update { it.copy(isSubmittingResult = false, isFinished = true) }
                when (result) {
                    is NetworkResult.Success -> {
                        _uiState.update { it.copy(competitionResultId = result.data.first, competitionRank = result.data.second) }
                    }
                    is NetworkResult.Error -> {
                        _uiEffect.send(GameUiEffect.SubmitResultError(result.message ?: "提交成绩失败，请稍后重试"))
                    }
                    else -> {}
                }
                // Competition results are shown from competitionResultId and isFinished, so ShowResult
                // is never sent in this mode.
                return@launch
            }

            if (s.mode == GameMode.TRAINING) {
                val token = tokenManager.accessToken.first()
                // A training record is saved only for a logged-in user; the save result is not
                // checked.
                if (token != null) trainingRecordRepository.saveRecord(finalCount, duration, miss, maxStreak)
            }
            _uiState.update { it.copy(isFinished = true) }
            _uiEffect.send(GameUiEffect.ShowResult(finalCount, maxStreak, s.mode, s.eventId))
        }
    }

    private fun startSpeedCalculation() {
        speedJob?.cancel()
        speedJob = viewModelScope.launch {
            // Returns at once if the game was paused or finished before the sampler started.
            if (!_uiState.value.isRunning) return@launch
            delay(5000)
            while (true) {
                val currentCount = _uiState.value.count
                // Five-second delta times 12 gives per minute: 15 jumps gives 180, stored as 3.0
                // per second.
                val jpm = (currentCount - lastCountForSpeed) * 12
                speedDataList.add((currentCount - lastCountForSpeed) / 5f)
                _uiState.update { it.copy(speed = jpm, speedDataSampleCount = speedDataList.size) }
                lastCountForSpeed = currentCount
                // The sample is recorded before the check, so a window that ends as the game stops
                // is still recorded.
                if (!_uiState.value.isRunning) break
                delay(5000)
            }
        }
    }

    private fun processDistanceState(newState: DistanceState) {
        // While stopped, the window and timers are left untouched and no person is reported.
        if (!_uiState.value.isRunning) {
            _uiState.update { it.copy(hasPerson = false) }
            return
        }

        distanceWindow.addLast(newState)
        if (distanceWindow.size > 15) distanceWindow.removeFirst()

        // 取窗口内出现次数最多的状态
        val dominant = distanceWindow.groupingBy { it }.eachCount()
            .maxByOrNull { it.value }?.key ?: DistanceState.UNKNOWN

        if (dominant != lastStableState) {
            lastStableState = dominant
            stateStartTime = System.currentTimeMillis()
        }

        val now = System.currentTimeMillis()
        val heldMs = now - stateStartTime
        val sinceLastPrompt = now - lastPromptTime

        // Example: TOO_CLOSE dominant from 0 s is spoken at 1.5 s and not again before 9.5 s, the
        // eight-second gap after the last prompt. GOOD and UNKNOWN are never spoken.
        if (heldMs >= 1500 && sinceLastPrompt >= 8000 && dominant != DistanceState.GOOD && dominant != DistanceState.UNKNOWN) {
            triggerPrompt(dominant)
        }

        _uiState.update { it.copy(distanceState = dominant, hasPerson = dominant != DistanceState.UNKNOWN && dominant != DistanceState.NO_PERSON) }
    }

    private fun triggerPrompt(state: DistanceState) {
        // The prompt time is stamped before the text lookup, so a state with no text still starts
        // the eight-second gap.
        lastPromptTime = System.currentTimeMillis()
        val text = distancePrompt(state) ?: return
        // QUEUE_FLUSH drops any prompt still queued, so only the latest position is spoken.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Cancels every coroutine this class started and releases the speech engine.
     */
    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
        timerJob?.cancel()
        speedJob?.cancel()
        detectionJob?.cancel()
        tts?.shutdown()
    }
}

/** What the voice and the screen tell a person in this position; null when nothing is wrong. */
internal fun distancePrompt(state: DistanceState): String? = when (state) {
    // Five states have a prompt; every other state maps to null.
    DistanceState.TOO_CLOSE -> "请往后退一步"
    DistanceState.TOO_FAR   -> "请靠近一些"
    DistanceState.TOO_LEFT  -> "请往右移动"
    DistanceState.TOO_RIGHT -> "请往左移动"
    DistanceState.NO_PERSON -> "请进入画面"
    else -> null
}
