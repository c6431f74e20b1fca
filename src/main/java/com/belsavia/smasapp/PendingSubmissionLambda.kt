/*
 * Records the given quiz's id and title as a pending background submission, then switches to the
 * dashboard screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.QuizData

class PendingSubmissionLambda(
    private val data: QuizData,
    private val pendingBackgroundSubmission: MutableState<PendingQuizSubmission?>,
    private val currentScreen: MutableState<Screen>
) : (() -> Unit) {
    override fun invoke() {
        // Replaces any pending submission already stored.
        pendingBackgroundSubmission.value = PendingQuizSubmission(
            quizId = data.id,
            quizTitle = data.title
        )
        currentScreen.value = Screen.Dashboard
    }
}
