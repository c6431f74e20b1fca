/*
 * No-argument callback that passes its fixed quiz to the edit-quiz handler when invoked.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class EditQuizAction2(
    private val onEditQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
) : () -> Unit {
    override fun invoke() {
        onEditQuiz(quiz)
    }
}
