/*
 * Opens the bulk actions dialog by setting its shared flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowBulkActionsAction(
    private val showBulkActionsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showBulkActionsDialog.value = true
    }
}
