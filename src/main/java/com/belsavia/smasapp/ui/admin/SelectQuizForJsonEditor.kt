/*
 * Quiz selection callback that stores the chosen quiz as the JSON editor's selection, then passes
 * it to the contract's quizOnClose.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

private class SelectQuizForJsonEditor(
    private val thisWith: AdminDashboardContract,
    private val selectedQuizForJsonEditor: MutableState<QuizItem?>
) : (QuizItem) -> Unit {
    override fun invoke(quiz: QuizItem) {
        // The selection is written first, so it is already set when quizOnClose runs.
        selectedQuizForJsonEditor.value = quiz
        thisWith.quizOnClose(quiz)
    }
}
