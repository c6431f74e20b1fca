/*
 * Toggle callback that keeps the shared list of selected usernames in step with the checked state
 * of one student.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.Student

class StudentSelectionToggle(
    private val selectedUsernames: MutableList<String>,
    private val student: Student
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // The contains check stops this toggle from adding the same username again when it is
            // checked twice.
            if (!this.selectedUsernames.contains(this.student.username)) {
                this.selectedUsernames.add(this.student.username)
            }
        } else {
            // On uncheck, only the first matching entry is removed, and a username that is absent
            // leaves the list unchanged.
            this.selectedUsernames.remove(this.student.username)
        }
    }
}
