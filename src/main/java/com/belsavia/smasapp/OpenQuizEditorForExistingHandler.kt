/*
 * Wraps a suspending open-existing-quiz action as a plain (quizId, target) callback. Each call
 * launches a new coroutine in the given scope and returns before the editor opens.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenQuizEditorForExistingHandler(
    private val coroutineScope: CoroutineScope,
    private val openAdminQuizEditorForExistingById: suspend (quizId: Int, target: QuizEditorQuestionTarget) -> Unit
) : (Int, QuizEditorQuestionTarget) -> Unit {
    override fun invoke(quizId: Int, target: QuizEditorQuestionTarget) {
        coroutineScope.launch {
            openAdminQuizEditorForExistingById(quizId, target)
        }
    }
}
