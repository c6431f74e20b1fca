/*
 * Replaces the text of one option in a draft question, stores the copied question back in the
 * shared list and clears the validation message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class QuizEditorOptionChangeAction(
    private val optionRows: List<String>,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>
) : (Int, String) -> Unit {
    override fun invoke(optionIndex: Int, optionValue: String) {
        val updated = optionRows.toMutableList()
        // An out-of-range optionIndex leaves the rows unchanged, but the draft is still rewritten
        // and the error still cleared.
        if (optionIndex in updated.indices) {
            updated[optionIndex] = optionValue
        }
        draftQuestions[index] = draft.copy(optionsText = quizOptionsFromEditorRows(updated))
        validationError.value = null
    }
}
