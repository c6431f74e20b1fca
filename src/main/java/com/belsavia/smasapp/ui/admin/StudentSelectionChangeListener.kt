/*
 * Checkbox callback for one student that adds or removes that student's username in the shared
 * selection list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.AdminStudentItem

internal class StudentSelectionChangeListener(
    private val selectedUsernames: SnapshotStateList<String>,
    private val student: AdminStudentItem
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // The membership check keeps each username in the list at most once, even when the box
            // is checked repeatedly.
            if (student.username !in selectedUsernames) selectedUsernames.add(student.username)
        } else {
            selectedUsernames.remove(student.username)
        }
    }
}
