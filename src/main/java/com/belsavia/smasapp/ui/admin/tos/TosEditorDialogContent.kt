/*
 * Supplies a dialog's single confirm TextButton. On each composition it builds a
 * TosEditorDialogAction from the confirm state, scope, tosId, correction, closing callback and the
 * busy and error states, then attaches it as the click handler.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.TosImportCorrection
import kotlinx.coroutines.CoroutineScope

internal class TosEditorDialogContent(
    private val confirmDiscard: MutableState<WizardAction>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val correction: TosImportCorrection,
    private val onClosed: () -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Built fresh on every composition without remember, so a click always uses the latest
        // correction and callbacks passed in. No enabled flag is set on the button, so it stays
        // clickable while isBusy is true.
        val confirmAction = TosEditorDialogAction(
            confirmDiscard = confirmDiscard,
            coroutineScope = coroutineScope,
            tosId = tosId,
            correction = correction,
            onClosed = onClosed,
            isBusy = isBusy,
            errorMessage = errorMessage
        )
        TextButton(
            onClick = confirmAction,
            content = TosLambdaHolderE.lambda_3
        )
    }
}
