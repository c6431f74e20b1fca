/*
 * Sort key for students: the full name in lowercase, so ordering ignores letter case.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminStudentItem

private object FullNameSortKey : (AdminStudentItem) -> Comparable<*> {
    override fun invoke(student: AdminStudentItem) = student.full_name.lowercase()
}
