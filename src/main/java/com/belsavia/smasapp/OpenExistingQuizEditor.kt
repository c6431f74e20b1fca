/*
 * Opens the admin quiz editor for an existing quiz by forwarding the id and the optional target
 * question to the supplied suspend callback.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

internal suspend fun openExistingQuizEditor(
    openAdminQuizEditorForExistingById: suspend (Int, QuizEditorQuestionTarget?) -> Unit,
    quizId: Int,
    targetQuestion: QuizEditorQuestionTarget?
) {
    openAdminQuizEditorForExistingById(quizId, targetQuestion)
}
