package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import android.media.MediaPlayer
import kotlinx.coroutines.delay

/**
 * Plays the drumroll while progress fills, then hands off to the confetti stage. Player errors are
 * swallowed so the sequence always finishes.
 */
private suspend fun ProgressAnimationCoroutine(
    onAnimationComplete: () -> Unit,
    playSuccess: Boolean,
    drumrollPlayer: MediaPlayer?,
    progress: MutableState<Float>,
    stage: MutableState<String>,
    successPlayer: MediaPlayer?
) {
    // Start drumroll
    try { drumrollPlayer?.start() } catch (e: Throwable) {}
    // animate progress to 1f in steps of 0.04 every 50 ms
    while (progress.value < 1f) {
        // Each step adds 0.04 every 50 ms, so filling from 0 takes 25 steps, about 1.25 s.
        delay(50)
        progress.value += 0.04f
        // Clamped so float rounding cannot leave the bar past full.
        if (progress.value > 1f) progress.value = 1f
    }
    // Short pause at full before the drumroll stops.
    delay(100)
    // stop drumroll
    try { if (drumrollPlayer?.isPlaying == true) drumrollPlayer.stop() } catch (e: Throwable) {}
    // after drumroll ends, trigger parent reveal
    onAnimationComplete()
    // The stage is set after onAnimationComplete, so the parent reveal comes first.
    stage.value = "confetti"
    // play success audio if any
    if (playSuccess) {
        // Success audio plays only when playSuccess is set, even if a player exists.
        try { successPlayer?.start() } catch (e: Throwable) {}
    }
    // small hold while confetti visible
    delay(2000)
}
