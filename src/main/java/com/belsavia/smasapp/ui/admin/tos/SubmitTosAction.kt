/*
 * Submits a TOS import correction. It first settles the input text from the form, its use flag and
 * the raw text, and writes that text back to the raw text state. It then launches a coroutine that
 * submits the correction and reports through the busy, error, check, fingerprint and block-message
 * states.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosImportCorrection

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitTosAction(
    private val coroutineScope: CoroutineScope,
    private val form: MutableState<String?>,
    private val useForm: MutableState<Boolean>,
    private val rawText: MutableState<String>,
    private val tosId: Int,
    private val correction: TosImportCorrection,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val checked: MutableState<Int>,
    private val fingerprint: MutableState<Int>,
    private val blockMessage: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        val resolvedInput = resolveOptionalText(form, useForm, rawText)
        // The raw text state is updated before the launch, so it holds exactly the text being
        // submitted.
        rawText.value = resolvedInput

        // launch returns at once, so invoke finishes before the submission runs, and the work is
        // cancelled along with the scope.
        coroutineScope.launch(
            block = SubmitCorrectionCoroutine(tosId, correction, resolvedInput, isBusy, errorMessage, checked, fingerprint, blockMessage),
        )
    }
}
