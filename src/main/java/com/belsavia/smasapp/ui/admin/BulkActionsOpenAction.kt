/*
 * Opens the bulk-actions dialog with a fresh status: it clears any earlier message and error flag,
 * then sets the dialog-visible state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class BulkActionsOpenAction(
    private val bulkActionMessage: MutableState<String?>,
    private val bulkActionIsError: MutableState<Boolean>,
    private val showBulkActionsDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        bulkActionMessage.value = null
        bulkActionIsError.value = false
        showBulkActionsDialog.value = true
    }
}
