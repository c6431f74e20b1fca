/*
 * Sort key for students: the username in lowercase, so ordering ignores letter case.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminStudentItem

private object UsernameSortKey : (AdminStudentItem) -> Comparable<*> {
    override fun invoke(student: AdminStudentItem) = student.username.lowercase()
}
