/*
 * Shows the delete confirmation by setting its flag to true; StudentBulkActionsDeleteConfirm and
 * StudentBulkActionsDismissDelete set it back to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StudentBulkActionsShowDeleteConfirm(
    private val showDeleteConfirmationState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDeleteConfirmationState.value = true
    }
}
