/*
 * Predicate that accepts a gradebook row when its enrollment status equals dropped, ignoring case.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSubjectGradebookStudentRow

object DroppedClassFilter : (AdminSubjectGradebookStudentRow) -> Boolean {

    override fun invoke(row: AdminSubjectGradebookStudentRow): Boolean {
        return row.enrollment_status.equals("dropped", ignoreCase = true)
    }
}
