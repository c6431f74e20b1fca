/*
 * Binds one quiz to a callback so the pair can serve as a no-argument click handler.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class OpenQuizJsonEditorAction3(
    private val onOpenQuizJsonEditor: (QuizItem) -> Unit,
    private val quiz: QuizItem
) : () -> Unit {
    override fun invoke() = onOpenQuizJsonEditor(quiz)
}
