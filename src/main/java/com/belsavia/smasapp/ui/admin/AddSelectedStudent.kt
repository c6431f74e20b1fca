/*
 * Click action that appends the student's username to a shared Compose state list, and does
 * nothing if that username is already in it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.Student

class AddSelectedStudent(
    private val selectedUsernames: SnapshotStateList<String>,
    private val student: Student,
) : () -> Unit {
    override fun invoke() {
        if (!selectedUsernames.contains(student.username)) {
            selectedUsernames.add(student.username)
        }
    }
}
