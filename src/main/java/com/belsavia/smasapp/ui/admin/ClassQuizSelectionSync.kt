package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

internal suspend fun ClassQuizSelectionSync(
    selectedQuizIds: MutableList<Int>,
    classQuizzes: List<QuizItem>,
    expandedQuizId: MutableState<Int?>
) {
    // Drops every id QuizIdsReset derives from the class quizzes; ids not in that result stay
    // selected.
    selectedQuizIds.removeAll(QuizIdsReset(classQuizzes))
    // Read once so the check below compares against a single snapshot of the expanded id.
    val expandedId = expandedQuizId.value
    // Clear the expanded quiz when it is no longer part of the class
    expandedQuizId.value = expandedId?.takeIf { selectId ->
        classQuizzes.any { it.quizId == selectId }
    }
}
