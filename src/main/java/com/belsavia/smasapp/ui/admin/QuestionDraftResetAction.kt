/*
 * Calls swapDraftQuestions with the menu index and the index just before it, plus the shared
 * states for the open question, the guided draft, the validation error, the question menu and the
 * new-question scroll. For example, menuIndex 2 is paired with 1, and menuIndex 0 would pass -1.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class QuestionDraftResetAction(
    private val menuIndex: Int,
    private val draftQuestions: SnapshotStateList<AttemptCounter?>,
    private val openQuestionIndex: MutableState<Int?>,
    private val guidedDraftIndex: MutableState<Int?>,
    private val validationError: MutableState<String?>,
    private val questionMenuIndex: MutableState<Int?>,
    private val newQuestionScroll: MutableState<AttemptCounter?>
) : () -> Unit {
    override fun invoke() {
        swapDraftQuestions(
            draftQuestions,
            menuIndex,
            openQuestionIndex,
            guidedDraftIndex,
            validationError,
            questionMenuIndex,
            newQuestionScroll,
            menuIndex - 1
        )
    }
}
