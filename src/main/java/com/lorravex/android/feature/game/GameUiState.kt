/*
 * Holds one immutable snapshot of a game screen's state: session settings, score and streak
 * counters, timer and phase flags, competition submission results and the latest detection and
 * distance readings.
 */
package com.lorravex.android.feature.game

import com.lorravex.android.DetectionResult
import com.lorravex.android.DistanceState

/**
 * Every property has a default, so GameUiState() gives an idle training state whose timeRemaining
 * of 30 matches the default duration of 30; copy() replaces only the named fields.
 */
data class GameUiState(
    val mode: GameMode = GameMode.TRAINING,
    val eventId: String? = null,
    val registrationId: String = "",
    val category: String = "",
    val duration: Int = 30,
    val isLoggedIn: Boolean = false,
    val userName: String = "",
    val count: Int = 0,
    val missCount: Int = 0,
    val currentStreak: Int = 0,
    val maxStreak: Int = 0,
    val avgStreak: Int = 0,
    val timeRemaining: Int = 30,
    val speed: Int = 0,
    val isRunning: Boolean = false,
    val isFinished: Boolean = false,
    val isPaused: Boolean = false,
    val isCountingDown: Boolean = false,
    val countdownValue: Int = 3,
    val bestScore: Int = 0,
    val isSubmittingResult: Boolean = false,
    val competitionResultId: String? = null,
    val competitionRank: Int = 0,
    val speedDataSampleCount: Int = 0,
    val completedStreakCount: Int = 0,
    val fps: Float = 0f,
    val detectedObjectCount: Int = 0,
    val detectionResult: DetectionResult? = null,
    val distanceState: DistanceState = DistanceState.UNKNOWN,
    val showDistancePrompt: Boolean = false,
    val hasPerson: Boolean = false
)
