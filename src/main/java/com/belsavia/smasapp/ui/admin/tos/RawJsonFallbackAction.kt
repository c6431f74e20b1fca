/*
 * Tries to move a question editor from raw JSON to the form view. Questions with option images are
 * never parsed. Otherwise, a successful TosCorrectionHelpers.parseQuestion result fills the form
 * and clears the error, and any failure keeps raw JSON with a message explaining why.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private fun switchToRawJson(
    hasOptionImages: Boolean,
    rawText: MutableState<String>,
    form: MutableState<QuestionEditForm?>,
    useForm: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    val parsed =
        if (hasOptionImages) {
            null
        } else {
            TosCorrectionHelpers.parseQuestion(rawText.value)
        }
    if (parsed != null) {
        form.value = parsed
        useForm.value = true
        errorMessage.value = null
    } else {
        errorMessage.value =
            if (hasOptionImages) {
                "This question has option images, so edit it as raw JSON to keep them."
            } else {
                "This question can only be edited as raw JSON (its JSON is broken or its type has no form)."
            }
    }
}
