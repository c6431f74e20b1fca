/*
 * Holds one gradebook row with its optional student record, the grade to show and a midterm-only
 * flag.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import app.dto.Student

data class AdminTopPerformerEntry(
    val row: AdminSubjectGradebookStudentRow,
    val student: Student?,
    val displayGrade: Double,
    val isMidtermOnly: Boolean,
    val runningTermName: String? = null
)
