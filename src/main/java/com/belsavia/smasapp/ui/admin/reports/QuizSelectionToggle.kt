/*
 * Flips the quiz's membership in selectedQuizIds using the isSelected value captured when the
 * object was built, not a fresh lookup. If isSelected was false, calling it twice adds the id
 * twice.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminQuizListItem

private class QuizSelectionToggle(
    private val isSelected: Boolean,
    private val selectedQuizIds: MutableList<Int>,
    private val quiz: AdminQuizListItem,
) : () -> Unit {
    override fun invoke() {
        if (isSelected) {
            selectedQuizIds.remove(quiz.quiz_id)
        } else {
            selectedQuizIds.add(quiz.quiz_id)
        }
    }
}
