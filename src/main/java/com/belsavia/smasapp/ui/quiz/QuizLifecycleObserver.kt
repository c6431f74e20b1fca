/*
 * Reacts only to pause and resume events, passing the pause start time through pauseStartedAtMs,
 * where zero means no pause is pending. Pause saves a snapshot of the answers, starts a sync and
 * may schedule a delayed violation sound. Resume cancels that sound, then decides whether the
 * absence counts. A PIN prompt or disabled focus tracking clears the pending pause without
 * counting. Counted absences raise focusLossCount, which drives either submission or a warning.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belsavia.smasapp.data.QuizStore
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer
import app.dto.AssessmentSound
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope

/**
 * Lifecycle observer that tracks focus/background transitions during a quiz.
 *
 * When the app goes to the background during the quiz:
 * - The current answers are saved and a sync is launched.
 * - A grace period starts. If the user returns within that window,
 *   no violation is recorded.
 * - If the user stays away past the grace period, a violation is recorded.
 * - With auto-submit enabled, reaching the max violation limit submits the quiz.
 */
internal class QuizLifecycleObserver(
    private val focusTrackingEnabled: Boolean,
    private val violationSoundHandler: Handler,
    private val playViolationSound: Runnable,
    private val violationGraceMs: Long,
    private val answers: SnapshotStateList<AnswerItem>,
    private val repository: QuizStore,
    private val quizData: QuizData,
    private val autoSubmitEnabled: Boolean,
    private val maxFocusLosses: Int,
    private val context: Context,
    private val assessmentSounds: Map<String, AssessmentSound?>,
    private val pauseStartedAtMs: MutableState<Long>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val pinPrompting: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val focusLossCount: MutableState<Int>,
    private val onSubmitSuccess: (String) -> Unit,
    private val onSubmitFailure: (String) -> Unit,
    private val hasPendingServerSync: MutableState<Boolean>,
    private val pinPromptResumedAt: MutableState<Long>,
    private val timeRemainingSeconds: State<Int>,
    private val submitQuizAttempt: (List<AnswerItem>, Int, Boolean) -> Unit,
    private val isSubmitting: MutableState<Boolean>,
    private val showSubmissionAnimation: MutableState<Boolean>,
    private val showFocusWarning: MutableState<Boolean>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // The time is recorded on every pause, even with tracking off, because each resume
                // branch clears it. elapsedRealtime keeps counting during deep sleep, so the full
                // time away is measured.
                pauseStartedAtMs.value = SystemClock.elapsedRealtime()
                if (focusTrackingEnabled && !hasTriggeredSubmission.value && !pinPrompting.value) {
                    // The sound plays only if the app stays paused for the whole grace period,
                    // because resume removes the pending callback.
                    violationSoundHandler.postDelayed(playViolationSound, violationGraceMs)
                }
                // A single copy of the answers feeds both the saved snapshot and the sync, so both
                // see the same list.
                val list = answers.toList()
                repository.saveSnapshot(quizData.id, quizData.attemptToken, list)
                QuizScreenUtils.launchSync(quizData, coroutineScope, hasTriggeredSubmission, repository,
                    focusLossCount, context, onSubmitSuccess, onSubmitFailure, hasPendingServerSync, list)
            }

            Lifecycle.Event.ON_RESUME -> {
                // Cancelling first means a return inside the grace window never plays the sound.
                // Removing a callback that is not pending has no effect.
                violationSoundHandler.removeCallbacks(playViolationSound)
                // The pause caused by a PIN prompt is not counted. The start time is cleared and
                // the resume moment is stored in pinPromptResumedAt.
                if (pinPrompting.value) {
                    pauseStartedAtMs.value = 0L
                    pinPromptResumedAt.value = SystemClock.elapsedRealtime()
                    return
                }
                // Skip violation detection when focus tracking is disabled.
                if (!focusTrackingEnabled) {
                    pauseStartedAtMs.value = 0L
                    return
                }
                val startMs = pauseStartedAtMs.value
                // Zero means no pause is pending, so a resume with no recorded pause counts
                // nothing.
                if (startMs > 0) {
                    pauseStartedAtMs.value = 0L
                    val pausedDurationMs = SystemClock.elapsedRealtime() - startMs
                    // Example: with a 3000 ms grace, a 2500 ms absence returns here uncounted,
                    // while exactly 3000 ms counts, because the test is strictly less than.
                    if (pausedDurationMs < violationGraceMs) {
                        return
                    }
                    focusLossCount.value = focusLossCount.value + 1
                    // Example: with a limit of 3 and auto-submit on, the third counted absence
                    // submits. With auto-submit off, every absence only shows the warning and
                    // plays the returning clip.
                    if (autoSubmitEnabled && focusLossCount.value >= maxFocusLosses) {
                        QuizScreenUtils.trySubmit(submitQuizAttempt, hasTriggeredSubmission, isSubmitting,
                            showSubmissionAnimation, answers.toList(), timeRemainingSeconds.value, false)
                    } else {
                        showFocusWarning.value = true
                        AssessmentSoundPlayer.playClip(context, "returning", assessmentSounds["returning"], restartIfPlaying = true)
                    }
                }
            }

            else -> Unit
        }
    }
}
