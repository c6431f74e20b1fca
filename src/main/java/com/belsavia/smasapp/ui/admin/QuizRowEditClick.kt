/*
 * Forwards the quiz captured at construction to the edit callback when clicked; it adds no logic.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowEditClick(
    private val onEditQuiz: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
) : () -> Unit {

    override fun invoke() {

        onEditQuiz(quiz)
    }
}
