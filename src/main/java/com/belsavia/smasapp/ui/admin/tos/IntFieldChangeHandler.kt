package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

/**
 * Sets points from the text; toInt throws on blank or non-numeric input.
 */
internal fun intFieldChangeHandler(
    form: QuestionForm,
    onChange: (QuestionForm) -> Unit
): (String) -> Unit = {
    onChange(form.copy(
        points = it.toInt()
    ))
}
