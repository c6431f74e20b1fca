/*
 * Turns a Boolean change, such as a checkbox toggle, into a replacement of one draft question in a
 * snapshot list, passing the validation error state along.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Sets the case sensitivity of the draft question.
 */
class DraftUpdater(
    private val draft: QuizDraftQuestion,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion?>,
    private val index: Int,
    private val validationError: MutableState<String?>,
) : (Boolean) -> Unit {
    /**
     * Only caseSensitive changes in the copy; every other field keeps the value captured when this
     * updater was built.
     */
    override fun invoke(it: Boolean) = run { QuestionEditorContent2.replaceQuestionAndClearError(list = draftQuestions, index = index, draft = draft.copy(caseSensitive = it), errorState = validationError) }
}
