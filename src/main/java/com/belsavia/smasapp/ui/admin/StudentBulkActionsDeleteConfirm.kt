/*
 * Delete confirmation that clears the dialog flag before calling onDelete, so the flag is already
 * false when deletion runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StudentBulkActionsDeleteConfirm(
    private val onDelete: () -> Unit,
    private val showDeleteConfirmationState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDeleteConfirmationState.value = false
        onDelete()
    }
}
