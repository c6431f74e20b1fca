/*
 * Callback that closes the bulk-actions dialog by writing false to the shared state, so readers of
 * that state recompose.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideBulkActionsDialog(
    private val showBulkActionsDialog: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        showBulkActionsDialog.value = false
    }
}
