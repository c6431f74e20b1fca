/*
 * Handles a pick of question type by building a reset copy of the form and sending it to onChange.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

private class QuestionTypeChangeHandler(
    private val onChange: (QuestionForm) -> Unit,
    private val form: QuestionForm
) : (String) -> Unit {

    override fun invoke(type: String) {
        // Switching to tf always installs the True/False pair, e.g. options [A, B, C] become
        // [True, False]; a non-tf form with null options gets four blank options.
        val newOptions: List<String> = if (type == "tf") {
            listOf("True", "False")
        } else {
            // Coming from True/False into a choice type: start blank rather than
            // keeping the True/False sentinels.
            (if (form.type == "tf") null else form.options)
                ?: listOf("", "", "", "")
        }
        // Expected answers and points are cleared on every type change, so no answer picked for
        // the old options carries over.
        onChange(
            form.copy(
                type = type,
                options = newOptions,
                expectedAnswers = emptySet(),
                points = null
            )
        )
    }
}
