/*
 * Picks the source text with resolveLabel, converts it through Y4.O5_2.b, and passes the result to
 * onDone or sets an error message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class TosQuestionJsonParseAction(
    private val onDone: (N5.r_2) -> Unit,
    private val form: MutableState<TosFormValues?>,
    private val useForm: MutableState<Boolean>,
    private val rawText: MutableState<String>,
    private val errorMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val source = resolveLabel(form, useForm, rawText)
        // An exception, a result that is not an N5.r_2, or a null from j() all lead to the same
        // error.
        val payload = try {
            (Y4.O5_2.b(source) as? N5.r_2)?.j()
        } catch (e: Exception) {
            null
        }
        if (payload == null) {
            errorMessage.value =
                "The question JSON could not be read. Fix it before continuing."
        } else {
            onDone(payload)
        }
    }
}
