/*
 * Polls an exam-mode quiz every 500 ms until submission and flags entry into split-screen or
 * picture-in-picture mode. When the exam requires screen pinning, it also tracks pinning. A pin
 * prompt ends as pinned after 1.5 s locked and resumed. It ends as a violation once it has run
 * unlocked for 2 s after the user backtracked, or once it has lasted 20 s since
 * pinPromptStartedAt. After pinning, unpinning while resumed is a violation. Violations go through
 * handleViolation, and pinMissing stops the same pin violation from being repeated.
 */
package com.belsavia.smasapp.ui.quiz

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.lifecycle.n_2
import androidx.lifecycle.t_2
import app.dto.AssessmentSoundChoice
import app.dto.QuizData
import b0.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.quizAntiCheatCoroutine(
    quizData: QuizData,
    examActivity: Activity?,
    context: Context,
    lifecycleOwner: t_2,
    quizStarted: MutableState<Boolean>,
    pinPrompting: MutableState<Boolean>,
    pinPromptResumedAt: MutableState<Long>,
    pinPromptStartedAt: MutableState<Long>,
    hasTriggeredSubmission: MutableState<Boolean>,
    inSplitScreen: MutableState<Boolean>,
    antiCheatEnabled: Boolean,
    assessmentSounds: Map<String, AssessmentSoundChoice>,
    antiCheatAutoSubmit: Boolean,
    maxFocusLosses: Int,
    answers: x_2,
    focusLossCount: MutableState<Int>,
    timeRemainingSeconds: MutableState<Int>,
    submitQuizAttempt: (Int, Int, Int) -> Unit,
    isSubmitting: MutableState<Boolean>,
    showSubmissionAnimation: MutableState<Boolean>,
    showFocusWarning: MutableState<Boolean>,
    pinMissing: MutableState<Boolean>
) {
    // Does nothing outside exam file mode or before quizStarted reads true.
    if (!quizData.examFileMode || !readBooleanState(quizStarted)) return
    val examActivityLocal = examActivity ?: return
    // With no ActivityManager, the task is treated as never locked.
    val activityManager = context.getSystemService("activity") as? ActivityManager
    // Starts a session only when pinning is required and the task is not already locked.
    if (quizData.examFileRequirePin && (activityManager == null || activityManager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE)) startLockedSession(pinPrompting, pinPromptResumedAt, pinPromptStartedAt, examActivityLocal)
    // Loop-local trackers hold the previous prompting flag, whether pinning was seen, and timer
    // starts, where 0 means not started.
    var wasPinPrompting = false
    var wasLocked = false
    var pinPromptStart = 0L
    var pinPromptUnlockStart = 0L
    var pinPromptBacktracked = false

    // Poll every 500 ms for split-screen and screen-pinning changes until the attempt is submitted
    while (!readSubmissionTriggered(hasTriggeredSubmission)) {
        val inSplit = examActivityLocal.isInMultiWindowMode || examActivityLocal.isInPictureInPictureMode
        // Fires only on the transition into split mode, because inSplitScreen still holds the
        // previous poll's result, so staying split does not repeat the violation.
        if (inSplit && inSplitScreen.value.not()) handleViolation(antiCheatEnabled, context, assessmentSounds, antiCheatAutoSubmit, maxFocusLosses, answers, hasTriggeredSubmission, focusLossCount, timeRemainingSeconds, submitQuizAttempt, isSubmitting, showSubmissionAnimation, showFocusWarning)
        inSplitScreen.value = inSplit
        if (quizData.examFileRequirePin) {
            val now = SystemClock.elapsedRealtime()
            // Window focus is required as well as the state check.
            val resumed = examActivityLocal.hasWindowFocus() && lifecycleOwner.h().b() >= n_2.RESUMED
            val locked = activityManager != null && activityManager.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
            // A new prompt, seen as a false-to-true edge, clears both timers and the backtrack
            // flag.
            if (pinPrompting.value && wasPinPrompting.not()) {
                pinPromptStart = 0L
                pinPromptUnlockStart = 0L
                pinPromptBacktracked = false
            }
            wasPinPrompting = pinPrompting.value
            when {
                pinPrompting.value -> {
                    // Any poll without resume during the prompt marks it backtracked, which
                    // enables the 2 s unlock timeout.
                    if (resumed.not()) pinPromptBacktracked = true
                    when {
                        locked && resumed -> {
                            if (pinPromptStart == 0L) pinPromptStart = now
                            // For example, locked and resumed from 10,000 ms stays so at polls
                            // 10,500 and 11,000, and the prompt ends as pinned at 11,500 ms.
                            if (now - pinPromptStart >= 1500L) {
                                pinPrompting.value = false
                                pinMissing.value = false
                                wasPinPrompting = false
                                wasLocked = true
                            }
                        }
                        else -> pinPromptStart = 0L
                    }
                    when {
                        locked.not() && resumed -> {
                            if (pinPromptUnlockStart == 0L) pinPromptUnlockStart = now
                            // Checked only while unlocked and resumed. If pinPromptStartedAt is
                            // 5,000 ms, the 20 s limit hits at 25,000 ms even without
                            // backtracking.
                            if ((pinPromptBacktracked && now - pinPromptUnlockStart >= 2000L) || now - pinPromptStartedAt.value >= 20_000L) {
                                pinPrompting.value = false
                                if (pinMissing.value.not()) {
                                    pinMissing.value = true
                                    handleViolation(antiCheatEnabled, context, assessmentSounds, antiCheatAutoSubmit, maxFocusLosses, answers, hasTriggeredSubmission, focusLossCount, timeRemainingSeconds, submitQuizAttempt, isSubmitting, showSubmissionAnimation, showFocusWarning)
                                }
                                wasPinPrompting = false
                            }
                        }
                        else -> pinPromptUnlockStart = 0L
                    }
                }
                // While pinned and not prompting, the pin counts as present.
                locked -> {
                    pinMissing.value = false
                    wasLocked = true
                }
                // Unpinning is reported only once the activity is resumed, and clearing wasLocked
                // makes it fire once per unpin.
                wasLocked && resumed -> {
                    if (pinMissing.value.not()) {
                        pinMissing.value = true
                        handleViolation(antiCheatEnabled, context, assessmentSounds, antiCheatAutoSubmit, maxFocusLosses, answers, hasTriggeredSubmission, focusLossCount, timeRemainingSeconds, submitQuizAttempt, isSubmitting, showSubmissionAnimation, showFocusWarning)
                    }
                    wasLocked = false
                }
            }
        }
        delay(500)
    }
}
