/*
 * Leaves Android lock task mode once QuizScreenUtils.isSubmitted reports a submission and the quiz
 * data requires a PIN; in every other case it returns without acting.
 */
package com.belsavia.smasapp.ui.quiz

import android.app.Activity
import app.dto.QuizData
import androidx.compose.runtime.MutableState

internal fun ExamLockReleaseTask(
    quizData: QuizData,
    hasTriggeredSubmission: MutableState<Boolean>,
    examActivity: Activity?
) {
    val shouldReleaseLock = QuizScreenUtils.isSubmitted(hasTriggeredSubmission) && quizData.examFileRequirePin
    // When examActivity is null, the safe call skips stopLockTask entirely.
    if (!shouldReleaseLock) return

    // Failures while leaving lock task mode are ignored
    runCatching { examActivity?.stopLockTask() }
}
