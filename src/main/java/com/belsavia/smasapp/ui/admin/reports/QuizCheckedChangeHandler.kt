/*
 * Keeps selectedQuizIds in step with a checked flag: true appends the quiz id and false removes
 * its first occurrence, so checking twice stores the id twice.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminQuizListItem

internal class QuizCheckedChangeHandler(
    private val selectedQuizIds: MutableList<Int>,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) selectedQuizIds.add(quiz.quiz_id) else selectedQuizIds.remove(quiz.quiz_id)
    }
}
