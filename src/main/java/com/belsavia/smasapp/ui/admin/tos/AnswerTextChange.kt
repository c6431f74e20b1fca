/*
 * Handles typing in one answer option and reports the edited form through onChange.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

internal class AnswerTextChange(
    private val onChange: (QuestionForm) -> Unit,
    private val form: QuestionForm,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        // The original form is not changed, because the new text goes into a copy of the options
        // list; an index outside options throws IndexOutOfBoundsException.
        onChange(
            form.copy(
                options = form.options.toMutableList().apply { this[index] = text }
            )
        )
    }
}
