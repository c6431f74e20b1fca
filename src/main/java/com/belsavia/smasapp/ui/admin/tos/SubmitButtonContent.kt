/*
 * Chooses which submit button to show for a ToS import correction. When the last check passed,
 * meaning a "valid" status, no block message and a fingerprint, the button sends the correction
 * with that fingerprint. Otherwise it runs the fuller submit action, which also gets the form, the
 * form toggle and the block message. Both buttons are disabled while isBusy is true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.TosImportCorrection
import app.dto.TosImportEntry
import kotlinx.coroutines.CoroutineScope

@Composable
fun SubmitButtonContent(checked: MutableState<TosImportEntry?>, blockMessage: MutableState<String?>, fingerprint: MutableState<String?>, coroutineScope: CoroutineScope, tosId: Int, correction: TosImportCorrection, onClosed: () -> Unit, isBusy: MutableState<Boolean>, errorMessage: MutableState<String?>, rawText: MutableState<String>, form: MutableState<*>, useForm: MutableState<Boolean>) {
    // Only a valid, unblocked check with a fingerprint uses the correction action.
    if (checked.value?.status == "valid" && blockMessage.value == null && fingerprint.value != null) {
        Button(onClick = SubmitCorrectionAction(coroutineScope, fingerprint, tosId, correction, onClosed, isBusy, errorMessage, rawText, checked), enabled = !isBusy.value, content = TosLambdaHolderE.lambda_7)
    } else {
        // Any other state falls here, including a null check or one blocked by a message.
        Button(onClick = SubmitTosAction(coroutineScope, form, useForm, rawText, tosId, correction, isBusy, errorMessage, checked, fingerprint, blockMessage), enabled = !isBusy.value, content = TosLambdaHolderE.lambda_8)
    }
}
