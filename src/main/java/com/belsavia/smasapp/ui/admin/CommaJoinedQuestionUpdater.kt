/*
 * Callback that stores a list of expected answers into one draft question as comma-joined text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CommaJoinedQuestionUpdater(private val draft: QuizDraftQuestion, private val draftQuestions: MutableList<QuizDraftQuestion>, private val index: Int, private val validationError: MutableState<String?>) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        // Joining gives ["4", "four"] as "4, four"; an empty list yields empty text.
        QuestionEditorContent2.replaceQuestionAndClearError(draftQuestions, index, draft.copy(expectedAnswersText = p1.joinToString(", ")), validationError)
    }
}
