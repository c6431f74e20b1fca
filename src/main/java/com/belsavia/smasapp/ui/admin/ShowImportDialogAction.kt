/*
 * Swaps the create sheet for the import dialog in one call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowImportDialogAction(
    private val showCreateSheet: MutableState<Boolean>,
    private val showImportDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Both flags change in the same call, so the sheet closes as the dialog opens.
        showCreateSheet.value = false
        showImportDialog.value = true
    }
}
