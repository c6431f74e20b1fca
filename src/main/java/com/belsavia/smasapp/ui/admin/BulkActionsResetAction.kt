/*
 * Opens the bulk actions dialog after clearing the message and error flag left by an earlier run,
 * so no stale result shows.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class BulkActionsResetAction(
    private val bulkActionMessage: MutableState<String?>,
    private val bulkActionIsError: MutableState<Boolean>,
    private val showBulkActionsDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        bulkActionMessage.value = null
        bulkActionIsError.value = false
        showBulkActionsDialog.value = true
    }
}
