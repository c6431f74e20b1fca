/*
 * Manual-submit click handler: each call snapshots the current answers and remaining time, then
 * passes them, flagged as manual, to QuizScreenUtils.trySubmit together with the shared submission
 * flags.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

class SubmitQuizLambda(
    private val answers: SnapshotStateMap<Int, String>,
    private val timeRemainingSeconds: MutableState<Int>,
    private val submitQuizAttempt: (
        questions: Any?,
        timeRemainingSeconds: Int,
        isManual: Boolean
    ) -> Unit,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val showSubmissionAnimation: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // answers.toMap() copies the state map, so later edits don't change the submitted set; the
        // time is read at call time, not at construction.
        QuizScreenUtils.trySubmit(
            submitQuizAttempt = submitQuizAttempt,
            hasTriggeredSubmission = hasTriggeredSubmission,
            isSubmitting = isSubmitting,
            showSubmissionAnimation = showSubmissionAnimation,
            questions = answers.toMap(),
            timeRemainingSeconds = timeRemainingSeconds.value,
            isManual = true,
        )
    }
}
