/*
 * Passes the draft questions and editor states to QuizDraftEditor.swapDraftQuestions with the
 * captured menu index and the index after it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ResetDraftStateAction(
    private val menuIndex: Int,
    private val draftQuestions: SnapshotStateList<EditableQuestion>,
    private val openQuestionIndex: MutableState<Int>,
    private val guidedDraftIndex: MutableState<Int>,
    private val validationError: MutableState<String?>,
    private val questionMenuIndex: MutableState<Int>,
    private val newQuestionScroll: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // The index is fixed at construction, so a later invoke uses that value even if the menu
        // state has changed; for example, menuIndex 2 passes 2 and 3.
        val removeIndex = menuIndex
        QuizDraftEditor.swapDraftQuestions(draftQuestions, removeIndex, openQuestionIndex, guidedDraftIndex, validationError, questionMenuIndex, newQuestionScroll, removeIndex + 1)
    }
}
