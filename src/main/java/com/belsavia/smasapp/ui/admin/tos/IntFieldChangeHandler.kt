package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

/**
 * Sets points from the text; blank or non-numeric input is ignored.
 */
internal fun intFieldChangeHandler(
    form: QuestionForm,
    onChange: (QuestionForm) -> Unit
): (String) -> Unit = {
    it.toIntOrNull()?.let { points ->
        onChange(form.copy(
            points = points
        ))
    }
}
