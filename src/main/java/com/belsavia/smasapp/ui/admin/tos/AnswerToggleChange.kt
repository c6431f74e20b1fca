package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

internal class AnswerToggleChange(
    private val onChange: (QuestionForm) -> Unit,
    private val form: QuestionForm,
    private val index: Int
) : (Boolean) -> Unit {
    // Marks the option at index as an answer, or unmarks it if it already is one.
    override fun invoke(checked: Boolean) {
        onChange(
            form.copy(
                answers = if (form.answers.contains(index)) {
                    form.answers - index
                } else {
                    form.answers + index
                }
            )
        )
    }
}
