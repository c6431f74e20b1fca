/*
 * A callback taking an index and a question target that ignores both.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

private class IgnoreAiSuggestionTopic : (Int, QuizEditorQuestionTarget) -> Unit {
    override fun invoke(index: Int, target: QuizEditorQuestionTarget) = Unit
}
