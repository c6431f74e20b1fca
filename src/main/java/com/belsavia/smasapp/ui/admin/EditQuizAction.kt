/*
 * A zero-argument click callback that hands the captured quiz to onEditQuiz, tying one list item
 * to the shared edit handler.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda
import app.dto.QuizItem

class EditQuizAction(
    private val onEditQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
) : Lambda<Unit>(0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onEditQuiz(quiz)
    }
}
