package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminSubjectGradebookStudentRow

object DroppedClassFilter : (AdminSubjectGradebookStudentRow) -> Boolean {

    /**
     * Matches "dropped" case-insensitively, so "Dropped" and "DROPPED" both count.
     */
    override fun invoke(it: AdminSubjectGradebookStudentRow): Boolean {
        val row = it
        return row.enrollment_status.equals("dropped", ignoreCase = true)
    }
}
