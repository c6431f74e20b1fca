/*
 * Callback that passes the captured quiz to onOpenQuizJsonEditor each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private class OpenQuizJsonEditorAction(val onOpenQuizJsonEditor: (QuizItem) -> Unit, val quiz: QuizItem) : () -> Unit {
    override fun invoke() {
        onOpenQuizJsonEditor(quiz)
    }
}
