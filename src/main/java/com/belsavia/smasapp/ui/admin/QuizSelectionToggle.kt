/*
 * Checkbox handler that adds or removes one quiz's ID in a shared list; the contains check keeps
 * the list free of duplicates.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class QuizSelectionToggle(
    private val selectedQuizIds: MutableList<Int>,
    private val quiz: QuizItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            if (!selectedQuizIds.contains(quiz.quizId)) selectedQuizIds.add(quiz.quizId)
        } else {
            selectedQuizIds.remove(quiz.quizId)
        }
    }
}
