/*
 * Handles a click to retake a quiz. It clears the selected quiz action, records this quiz for
 * retake, then opens the retake dialog.
 */
package com.belsavia.smasapp

class QuizRetakeClickHandler(
    private val quiz: Quiz,
    private val selectedQuizAction: androidx.compose.runtime.MutableState<Quiz?>,
    private val selectedQuizForRetake: androidx.compose.runtime.MutableState<Quiz?>,
    private val showRetakeDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedQuizAction.value = null
        selectedQuizForRetake.value = quiz
        showRetakeDialog.value = true
    }
}
