/*
 * Gives true when no quiz in classQuizzes has the given id, so with an empty list every id passes.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

private class QuizIdNotInClass(
    private val classQuizzes: List<AdminQuizListItem>,
) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = classQuizzes.none { quiz -> quiz.quiz_id == it }
}
