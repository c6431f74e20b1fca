/*
 * Disposable effect for a started quiz. It builds one lifecycle observer carrying the anti-cheat
 * settings, timer, submission, PIN prompt and sync state, and adds it to the owner's lifecycle. It
 * then hands the sound handler, sound runnable, owner and observer to the returned disposable.
 * Before the quiz starts, it registers nothing and returns a no-op disposable.
 */
package com.belsavia.smasapp.ui.quiz

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.LifecycleOwner
import com.belsavia.smasapp.data.QuizStore
import app.dto.AssessmentSoundChoice
import app.dto.QuizData
import kotlinx.coroutines.CoroutineScope

class QuizLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val quizStarted: MutableState<Boolean>,
    private val antiCheatEnabled: Boolean,
    private val violationSoundHandler: Handler,
    private val playViolationSound: Runnable,
    private val focusLossGraceMs: Long,
    private val answers: SnapshotStateMap<String, *>,
    private val repository: QuizStore,
    private val quizData: QuizData,
    private val antiCheatAutoSubmit: Boolean,
    private val maxFocusLosses: Int,
    private val context: Context,
    private val assessmentSounds: Map<String, AssessmentSoundChoice>,
    private val pauseStartedAtMs: MutableState<Long?>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val pinPrompting: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val focusLossCount: MutableState<Int>,
    private val onSessionExpired: (String) -> Unit,
    private val onQuizInvalidated: (String) -> Unit,
    private val hasPendingServerSync: MutableState<Boolean>,
    private val pinPromptResumedAt: MutableState<Long?>,
    private val timeRemainingSeconds: MutableState<Long>,
    private val submitQuizAttempt: (Any?, Any?, Any?) -> Unit,
    private val isSubmitting: MutableState<Boolean>,
    private val showSubmissionAnimation: MutableState<Boolean>,
    private val showFocusWarning: MutableState<Boolean>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        // quizStarted is read only once, here. The effect will not register an observer when the
        // flag later turns true unless the caller keys the effect so that it runs again.
        if (!quizStarted.value) {
            return NoOpDisposable()
        }
        // The observer receives the same MutableState objects the screen holds. Any value it
        // writes to them, such as a focus-loss count or warning flag, is what the screen then
        // reads.
        val quizLifecycleObserver = QuizLifecycleObserver(
            antiCheatEnabled,
            violationSoundHandler,
            playViolationSound,
            focusLossGraceMs,
            answers,
            repository,
            quizData,
            antiCheatAutoSubmit,
            maxFocusLosses,
            context,
            assessmentSounds,
            pauseStartedAtMs,
            hasTriggeredSubmission,
            pinPrompting,
            coroutineScope,
            focusLossCount,
            onSessionExpired,
            onQuizInvalidated,
            hasPendingServerSync,
            pinPromptResumedAt,
            timeRemainingSeconds,
            submitQuizAttempt,
            isSubmitting,
            showSubmissionAnimation,
            showFocusWarning,
        )
        // Adding the observer to a lifecycle that is already past its early states makes the
        // lifecycle dispatch catch-up events up to the current state right away.
        lifecycleOwner.lifecycle.addObserver(quizLifecycleObserver)
        // The returned disposable receives the observer it needs alongside the handler and
        // runnable.
        return ViolationSoundDisposable(violationSoundHandler, playViolationSound, lifecycleOwner, quizLifecycleObserver)
    }
}
