/*
 * Checks GameViewModel's counting and saving rules without any screen. Each game is built by hand
 * from the injected repositories and the inherited tokens and users, then set up with
 * initializeMode, InitializeDetector and StartGame. After a three-second advance, FrameSource
 * sends frames into the detector read by reflection. Time moves only when the main looper is
 * advanced. Results are read from uiState, from the repositories and from what the server stored.
 */
package com.lorravex.android.feature.game

import com.lorravex.android.HiltTest
import android.content.Context
import android.os.Looper
import androidx.camera.view.PreviewView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.lorravex.android.FrameSource
import com.lorravex.android.core.ai.RopeJumpDetector
import com.lorravex.android.core.data.repository.CompetitionRepository
import com.lorravex.android.core.data.repository.TrainingRecordRepository
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** GameViewModel's rules, with the repositories as Hilt builds them against the stand-in. */
@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class GameRulesTest : HiltTest() {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Held in RESUMED from the start, so anything bound to it sees an active lifecycle with no
     * activity behind it.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Inject lateinit var records: TrainingRecordRepository
    @Inject lateinit var competitions: CompetitionRepository

    /**
     * Runs main-looper work due within the given seconds, so delayed work such as the game's
     * timers fires without real waiting.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Saving and submitting finish on other threads. */
    private fun awaitFinished(viewModel: GameViewModel) = until { viewModel.uiState.value.isFinished && !viewModel.uiState.value.isSubmittingResult }

    /**
     * The defaults give a 30-second training run with no event. One second passes after
     * construction before the mode is set. Three seconds pass after StartGame, the length of the
     * countdown GameTest waits through. Five standing frames are sent before any jump.
     */
    private fun game(mode: GameMode = GameMode.TRAINING, eventId: String? = null, registrationId: String = "", duration: Int = 30): Pair<GameViewModel, FrameSource> {
        val viewModel = GameViewModel(context, tokens, users, records, competitions)
        advance(1)
        viewModel.initializeMode(mode, eventId, registrationId, duration)
        viewModel.onEvent(GameUiEvent.InitializeDetector(owner, PreviewView(context)))
        // The field is private and found by name, so renaming it breaks the test only when it
        // runs.
        val detector = GameViewModel::class.java.getDeclaredField("detector").apply { isAccessible = true }.get(viewModel)
        viewModel.onEvent(GameUiEvent.StartGame)
        advance(3)
        return viewModel to FrameSource(detector as RopeJumpDetector).apply { repeat(5) { stand() } }
    }

    @Test
    fun streaksSpeedSamplesAndTheSavedRecord() {
        // Logging in first ties the run to a user, so it is saved; aGuestRunIsNotSaved covers the
        // other case.
        runBlocking { auth.loginWithPassword("13800000001", "123456") }
        val (viewModel, frames) = game()
        frames.jump(5)
        advance(5) // one speed sample: 5 jumps in 5 s is 60 a minute
        assertEquals(60, viewModel.uiState.value.speed)
        repeat(40) { frames.stand() } // the streak ends
        frames.jump(3)
        // Five seconds have passed already, so 26 more take the run past its 30 seconds.
        advance(26)
        awaitFinished(viewModel)
        viewModel.uiState.value.let {
            assertTrue(it.isFinished)
            // The two streaks give 5 + 3 = 8 jumps, and the longer one is 5.
            assertEquals(8, it.count)
            assertEquals(5, it.maxStreak)
            assertEquals(4, it.avgStreak) // (5 + 3) / 2, the unfinished streak included
            // One sample per five seconds over 30 seconds gives 30 / 5 = 6.
            assertEquals(6, it.speedDataSampleCount)
        }
        assertEquals(1, runBlocking { records.getTotalCount() })
    }

    @Test
    fun aPauseStaysAMissAfterTheRunResumes() {
        val (viewModel, frames) = game()
        frames.jump(2)
        // A pause counts as a miss: 2 jumps, a pause and resume, then 2 more give count 4 and
        // missCount 1.
        viewModel.onEvent(GameUiEvent.PauseGame)
        viewModel.onEvent(GameUiEvent.ResumeGame)
        frames.jump(2)
        assertEquals(4, viewModel.uiState.value.count)
        assertEquals(1, viewModel.uiState.value.missCount)
    }

    @Test
    fun aGuestRunIsNotSaved() {
        val (viewModel, frames) = game()
        frames.jump(2)
        advance(31)
        awaitFinished(viewModel)
        assertTrue(viewModel.uiState.value.isFinished)
        runBlocking { auth.loginWithPassword("13800000001", "123456") }
        assertEquals(0, runBlocking { records.getTotalCount() })
    }

    @Test
    fun distanceIsSmoothedAndPromptedAfterItHolds() {
        val (viewModel, frames) = game()
        repeat(3) { frames.send() }
        assertTrue(viewModel.uiState.value.hasPerson) // 5 standing frames outweigh 3 empty ones
        // Twelve more empty frames, fifteen in all, tip the smoothing the other way.
        repeat(12) { frames.send() }
        assertFalse(viewModel.uiState.value.hasPerson) // out of the frame is no person
        val tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertEquals(null, shadowOf(tts).lastSpokenText) // not held for 1.5 s yet
        // The hold is timed in real time, not looper time, so the thread sleeps past 1.5 s before
        // one more empty frame brings the spoken prompt.
        Thread.sleep(1600)
        frames.send()
        assertEquals("请进入画面", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun aCompetitionSubmitsAndKeepsItsRegistrationOnReplay() {
        runBlocking { auth.loginWithPassword("13800000001", "123456") }
        // Event e1 with registration reg1, lasting 60 seconds, so 61 seconds are advanced below.
        val (viewModel, frames) = game(GameMode.COMPETITION, "e1", "reg1", 60)
        frames.jump(10)
        advance(61)
        awaitFinished(viewModel)
        viewModel.uiState.value.let {
            assertEquals(server.results.last()["id"], it.competitionResultId)
            assertEquals(3, it.competitionRank)
        }
        // Reset keeps the registration, so a replay submits against the same one.
        viewModel.onEvent(GameUiEvent.ResetGame)
        assertEquals("reg1", viewModel.uiState.value.registrationId)
    }
}
