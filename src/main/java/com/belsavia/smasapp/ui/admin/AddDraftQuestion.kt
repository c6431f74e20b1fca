/*
 * Adds a new draft question to the quiz draft list when invoked as a no-argument callback, either
 * by appending it or by inserting it at a given position. It closes the add-question sheet first
 * and keeps the tracked guided-draft index pointing at the same question. It then has
 * scrollToQuestion bring the new question into view, and clears any validation error last.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.AdminQuizSaveRequest
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

class AddDraftQuestion(
    private val insertAt: Int,
    private val draftQuestions: SnapshotStateList<AdminQuizSaveRequest>,
    private val type: String,
    private val guidance: TosQuestionGuidance?,
    private val addQuestionSheetAt: androidx.compose.runtime.MutableState<Int?>,
    private val guidedDraftIndex: androidx.compose.runtime.MutableState<Int?>,
    private val newQuestionScroll: MutableState<Int?>,
    private val openQuestionIndex: MutableState<Int?>,
    private val validationError: androidx.compose.runtime.MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        addQuestionSheetAt.value = null
        // A negative insertAt means append. For example, -1 places the new question after the
        // current last item.
        if (insertAt < 0) {
            draftQuestions.add(createDraftQuestion(type, guidance))
            // Only the first guided draft is tracked, so an index that is already set is left
            // unchanged.
            if (guidance != null && guidedDraftIndex.value == null) {
                guidedDraftIndex.value = draftQuestions.lastIndex
            }
            // lastIndex is read after the add, so it points at the question just appended.
            scrollToQuestion(
                index = draftQuestions.lastIndex,
                newQuestionScroll = newQuestionScroll,
                openQuestionIndex = openQuestionIndex
            )
        } else {
            // Inserted questions never carry guidance; a tracked guided draft at or after the
            // insert position shifts down by one.
            draftQuestions.add(insertAt, createDraftQuestion(type, null))
            guidedDraftIndex.value?.let { if (insertAt <= it) guidedDraftIndex.value = it + 1 }
            scrollToQuestion(
                index = insertAt,
                newQuestionScroll = newQuestionScroll,
                openQuestionIndex = openQuestionIndex
            )
        }
        validationError.value = null
    }
}
