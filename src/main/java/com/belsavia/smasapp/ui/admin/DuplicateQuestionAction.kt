/*
 * Menu action that closes the question menu, inserts a copy of the question at menuIndex directly
 * after it, then focuses that copy and clears any validation error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class DuplicateQuestionAction(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val menuIndex: Int,
    private val questionMenuIndex: MutableState<Int?>,
    private val newQuestionScroll: MutableState<Boolean>,
    private val openQuestionIndex: MutableState<Int?>,
    private val validationError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        questionMenuIndex.value = null
        // Inserting at menuIndex + 1 shifts the later questions down by one. For example, [A, B,
        // C] with menuIndex 0 becomes [A, A', B, C].
        draftQuestions.add(
            index = menuIndex + 1,
            element = draftQuestions[menuIndex].copy(),
        )
        // Focus goes to the new copy, not the original.
        focusQuestion(menuIndex + 1, newQuestionScroll, openQuestionIndex)
        validationError.value = null
    }
}
