/*
 * Renders the button row of the import-preview step. While a preview is present and no result
 * message is set, it shows a ClearPreviewAction button and a PreviewLaunchAction button built from
 * the scope, tosId and the shared field, choices, skipped, preview and change-tracking states. The
 * dismiss button is always shown, and each button is disabled while isBusy is true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.TosImportPreviewResponse
import kotlinx.coroutines.CoroutineScope

internal class TosEditorContent6(
    private val current: TosImportPreviewResponse?,
    private val onDismiss: () -> Unit,
    private val resultMessage: MutableState<String?>,
    private val preview: MutableState<TosImportPreviewResponse?>,
    private val errorMessage: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val field: MutableState<String?>,
    private val choices: MutableState<List<String>>,
    private val skipped: MutableState<Set<String>>,
    private val changedSinceCheck: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row {
            // current is captured at construction, while resultMessage is read live. Setting a
            // result therefore hides both preview buttons on the next recomposition, even if
            // current is unchanged.
            if (current != null && resultMessage.value == null) {
                // A remember without keys keeps the first action built at this call site, tied to
                // the preview and errorMessage state objects seen then.
                val clearPreview = remember {
                    ClearPreviewAction(
                        preview = preview,
                        errorMessage = errorMessage
                    )
                }
                TextButton(
                    onClick = clearPreview,
                    enabled = !readState(isBusy),
                    content = TosLambdaHolderF.lambda_3
                )
                // Unlike the clear action, this one is rebuilt on every recomposition, so it
                // always captures the current scope, tosId and state objects.
                TextButton(
                    onClick = PreviewLaunchAction(
                        coroutineScope = coroutineScope,
                        tosId = tosId,
                        isBusy = isBusy,
                        errorMessage = errorMessage,
                        field = field,
                        choices = choices,
                        skipped = skipped,
                        preview = preview,
                        changedSinceCheck = changedSinceCheck
                    ),
                    enabled = !isBusy.value,
                    content = TosLambdaHolderF.lambda_4
                )
            }
            // Placed outside the condition, so this button is always present and can dismiss
            // whenever the editor is not busy.
            TextButton(
                onClick = onDismiss,
                enabled = !readState(isBusy),
                content = ItemComparator(resultMessage)
            )
        }
    }
}
