/*
 * Selects the first quiz only when none is selected. An empty list or an existing selection is
 * left alone.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private fun selectFirstGradebookQuiz(
    selectedGradebookQuizId: Int?,
    quizzes: List<QuizItem>,
    onSelectGradebookQuiz: (Int) -> Unit
) {
    if (selectedGradebookQuizId == null && quizzes.isNotEmpty()) {
        onSelectGradebookQuiz(quizzes.first().quizId)
    }
}
