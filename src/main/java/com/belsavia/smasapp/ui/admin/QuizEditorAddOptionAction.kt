/*
 * Appends a blank option and a blank image row to one draft question. It then writes the copied
 * question back into the shared draft list at its index and clears any validation message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class QuizEditorAddOptionAction(
    private val optionRows: List<String>,
    private val optionImageRows: List<String>,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        val updated = optionRows.toMutableList().apply { add("") }
        // The image rows get their own blank entry so they grow in step with the option rows.
        val updatedImages = optionImageRows.toMutableList().apply { add("") }
        draftQuestions[index] = draft.copy(
            optionsText = quizOptionsFromEditorRows(updated),
            optionImageUrlsText = quizOptionImagesToEditorText(updatedImages)
        )
        validationError.value = null
    }
}
