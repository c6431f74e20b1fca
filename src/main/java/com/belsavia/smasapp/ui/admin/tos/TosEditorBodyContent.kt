/*
 * Chooses the single action button for a TOS import editor from three states: a finished commit,
 * no preview yet, or a preview ready to commit. Each branch wires its click to a different
 * handler. The handlers share the busy flag, error text, input field, choices, skips and preview
 * state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import app.dto.TosImportPreviewResponse

private class TosEditorBodyContent(
    private val onOpenCorrections: () -> Unit,
    private val current: TosImportPreviewResponse?,
    private val resultMessage: MutableState<String?>,
    private val queuedAfterCommit: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val field: MutableState<TextFieldValue>,
    private val choices: MutableState<Map<String, String>>,
    private val skipped: MutableState<Set<String>>,
    private val preview: MutableState<TosImportPreviewResponse?>,
    private val changedSinceCheck: MutableState<Boolean>,
    private val onImported: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when {
            // Once a result message exists, a button appears only if items were queued after the
            // commit; otherwise this branch draws nothing.
            resultMessage.value != null -> if (queuedAfterCommit.value > 0) {
                Button(
                    onClick = onOpenCorrections,
                    content = AttachmentSelection.lambda_1
                )
            }
            current == null -> Button(
                onClick = LoadTosDetailAction(
                    coroutineScope, tosId, isBusy, errorMessage, field, choices, skipped, preview, changedSinceCheck
                ),
                enabled = !isBusy.value && field.value.text.isNotBlank(),
                content = AttachmentSelection.lambda_2
            )
            else -> {
                val matchedItems = current.summary.matchedCount
                val courseItems = current.summary.courseCount
                // Course items count as unmatched; with 3 unmatched, 2 course and 1 correction,
                // needsCorrection becomes 6.
                val unmatchedItems = current.summary.unmatchedCount + courseItems
                val needsCorrection = unmatchedItems + current.summary.correctionCount
                Button(
                    onClick = FacultyRoster(
                        coroutineScope, preview, tosId, onImported, isBusy, errorMessage, field, choices,
                        skipped, resultMessage, queuedAfterCommit
                    ),
                    enabled = !isBusy.value &&
                        current.can_commit &&
                        (matchedItems > 0 || needsCorrection > 0) &&
                        !changedSinceCheck.value,
                    content = CommitButtonContent(matchedItems)
                )
            }
        }
    }
}
