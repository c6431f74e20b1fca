package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

/**
 * Always ends in raw mode, whatever the starting state.
 */
private fun formToggleAction(
    useForm: MutableState<Boolean>,
    form: MutableState<TosFormValues>,
    rawText: MutableState<String>
): () -> Unit = {
    // Leaving form mode carries the form's content over into the raw text
    if (useForm.value) {
        // Converts only while form mode is on; calling this in raw mode leaves the text untouched.
        rawText.value = toStructuredText(form, useForm, rawText)
    }
    useForm.value = false
}
