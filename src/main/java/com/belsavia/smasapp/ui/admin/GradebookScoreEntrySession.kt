/*
 * Immutable data class holding a gradebook assessment, a list of student rows and a start index.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow

data class GradebookScoreEntrySession(
    val assessment: AdminSubjectGradebookAssessmentItem,
    val students: List<AdminSubjectGradebookStudentRow>,
    val startIndex: Int
)
