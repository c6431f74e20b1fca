/*
 * Leaves form editing for raw text editing, first copying the value resolved from the form into
 * the raw text when the form is active.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

private class ApplyFormToRawTextAction(
    private val useForm: MutableState<Boolean>,
    private val form: MutableState<TosDetailItem?>,
    private val rawText: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        if (useForm.value) {
            rawText.value = resolveOptionalText(form, useForm, rawText)
        }
        // This runs whether or not the form was on, so every call ends in raw mode.
        useForm.value = false
    }
}
