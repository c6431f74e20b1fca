/*
 * Serves as the completion callback for a bulk action on the selected usernames. It records in
 * shared Compose state whether the action failed and what message it returned. On success it also
 * clears the chosen course, semester, school year and schedules, closes the bulk actions dialog
 * and empties the selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class BulkActionResultHandler(
    private val selectedUsernames: SnapshotStateList<String>,
    private val onResult: (Boolean, String) -> Unit,
    private val bulkActionIsError: MutableState<Boolean>,
    private val bulkActionMessage: MutableState<String?>,
    private val bulkCourse: MutableState<String?>,
    private val bulkSemester: MutableState<String?>,
    private val bulkSchoolYear: MutableState<String?>,
    private val bulkSchedules: MutableState<List<String>?>,
    private val showBulkActionsDialog: MutableState<Boolean>
) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        bulkActionIsError.value = !success
        bulkActionMessage.value = message
        if (success) {
            bulkCourse.value = null
            bulkSemester.value = null
            bulkSchoolYear.value = null
            bulkSchedules.value = null
            showBulkActionsDialog.value = false
            selectedUsernames.clear()
        }
        // The result is forwarded last, so the caller's callback sees the updated state.
        onResult(success, message)
    }
}
