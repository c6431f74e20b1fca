/*
 * Binds one quiz to onOpenQuizDetail so it can serve as a no-argument click callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class OpenQuizDetailAction2(
    private val onOpenQuizDetail: (QuizItem) -> Unit,
    private val quiz: QuizItem
) : () -> Unit {
    override fun invoke() {
        onOpenQuizDetail(quiz)
    }
}
