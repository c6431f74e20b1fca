/*
 * Counts questions without an answer and chooses between the validation dialog and review mode.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.QuizData

// Shows the validation dialog if any question is unanswered, else enters review mode.
internal fun UnansweredCountCheck(
    quizData: QuizData,
    answers: SnapshotStateMap<Int, Any?>,
    unansweredCount: MutableState<Int>,
    showValidationDialog: MutableState<Boolean>,
    isReviewMode: MutableState<Boolean>
) {
    // Answers are looked up by each question's id; with five questions and two unanswered, count
    // becomes 2.
    var count = 0
    val questions = quizData.questions
    questions.forEach { q ->
        val a = answers[q.id]
        if (!QuizScreenUtils.hasAnswer(q, a)) count++
    }
    // unansweredCount is written only on this branch, so it keeps its previous value when
    // everything is answered.
    if (count > 0) {
        unansweredCount.value = count
        showValidationDialog.value = true
    } else {
        isReviewMode.value = true
    }
}
