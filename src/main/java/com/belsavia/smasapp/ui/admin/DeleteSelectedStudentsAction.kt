/*
 * Bulk delete action: it passes the selected usernames to the delete callback, then closes the
 * bulk actions dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class DeleteSelectedStudentsAction(
    private val onDeleteStudents: (List<String>) -> Unit,
    private val selectedUsernames: SnapshotStateList<String>,
    private val showBulkActionsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // toList copies the snapshot list, so the callback receives a plain list instead of the
        // live state list.
        onDeleteStudents(selectedUsernames.toList())
        showBulkActionsDialog.value = false
    }
}
