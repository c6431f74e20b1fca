package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.tools.QuestionForm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Leaves raw JSON for the form. If the raw text can't be parsed into a form, editing stays on
 * raw JSON and an error is shown. The raw text is not rewritten.
 */
@Composable
private fun SwitchToFormEdit(
    rawText: MutableState<String>,
    form: MutableState<QuestionForm?>,
    useForm: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) = {
    val parsed = parseQuestion(rawText.value)
    if (parsed != null) {
        // The form, the mode flag and the error are only changed together on success; on failure
        // useForm keeps its value and rawText is left untouched.
        form.value = parsed
        useForm.value = true
        errorMessage.value = null
    } else {
        errorMessage.value =
            "This question can only be edited as raw JSON (its JSON is broken or its type has no form)."
    }
}
