package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

/**
 * Callback for opening quiz editor (all args ignored).
 */
internal object IgnoreQuizEditorOpen : (Int, QuizEditorQuestionTarget?) -> Unit {
    /**
     * Placeholder callback where the quiz editor must not open.
     */
    override fun invoke(quizId: Int, target: QuizEditorQuestionTarget?) = Unit
}
