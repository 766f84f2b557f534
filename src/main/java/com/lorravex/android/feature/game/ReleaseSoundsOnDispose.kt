/*
 * When the owning Compose disposable effect leaves composition, releases the countdown MediaPlayer
 * if one exists, and always releases the beep SoundPool.
 */
package com.lorravex.android.feature.game

import android.media.MediaPlayer
import android.media.SoundPool

import androidx.compose.runtime.DisposableEffectResult

class ReleaseSoundsOnDispose(
    private val countdownPlayer: MediaPlayer?,
    private val beepSoundPool: SoundPool,
) : DisposableEffectResult {
    override fun dispose() {
        countdownPlayer?.release()
        beepSoundPool.release()
    }
}
