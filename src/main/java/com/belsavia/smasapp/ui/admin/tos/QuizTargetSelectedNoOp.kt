/*
 * Gives a handler that accepts a quiz id and a question target and ignores both, so it fits any
 * (Int, QuizEditorQuestionTarget) -> Unit slot.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

/** No-op handler for quiz question target selection. */
private object QuizTargetSelectedNoOp : (Int, QuizEditorQuestionTarget) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") quizId: Int,
        @Suppress("UNUSED_PARAMETER") target: QuizEditorQuestionTarget,
    ) = Unit
}
