package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem
import com.belsavia.smasapp.ui.admin.functional.Action0
import com.belsavia.smasapp.ui.admin.functional.Picker1

/**
 * Binds one quiz to the detail callback so it can be passed as a no-argument click handler.
 */
class OpenQuizDetailAction2(
    private val onOpenQuizDetail: Picker1<QuizItem>,
    private val quiz: QuizItem
) : Action0 {
    override fun invoke() {
        onOpenQuizDetail(quiz)
    }
}
