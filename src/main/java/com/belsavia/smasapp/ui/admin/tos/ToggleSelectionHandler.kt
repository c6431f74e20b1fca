/*
 * Adds or removes the question's uuid in the selected set so it matches the checkbox state.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamQuestion

import androidx.compose.runtime.MutableState

internal class ToggleSelectionHandler(
    private val question: TosExamQuestion,
    private val selected: MutableState<Set<String>>,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // A question with a null uuid is skipped, so it can never become selected.
        question.question_uuid?.let { uuid ->
            selected.value =
                if (isChecked) {
                    selected.value + uuid
                } else {
                    selected.value - uuid
                }
        }
    }
}
