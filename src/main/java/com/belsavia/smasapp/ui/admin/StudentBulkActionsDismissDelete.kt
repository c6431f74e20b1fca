/*
 * Dismiss action for the delete confirmation that sets its visibility flag to false without
 * deleting anything.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class StudentBulkActionsDismissDelete(
    private val showDeleteConfirmationState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showDeleteConfirmationState.value = false
    }
}
