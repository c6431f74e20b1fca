/*
 * Opens a gradebook score-entry session for a chosen assessment, starting on the given student
 * within the ordered list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow

class CreateScoreEntrySession(
    private val orderedStudents: List<AdminSubjectGradebookStudentRow>,
    private val student: AdminSubjectGradebookStudentRow,
    private val scoreEntrySession: MutableState<GradebookScoreEntrySession?>,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        // Finds the student by student_user_id; a miss gives -1, which takeIf rejects, so the
        // session starts at 0. For example, a student third in the list gives startIndex 2.
        val initialIndex = orderedStudents
            .indexOfFirst { it.student_user_id == student.student_user_id }
            .takeIf { it >= 0 } ?: 0
        scoreEntrySession.value =
            GradebookScoreEntrySession(
                assessment = assessment,
                students = orderedStudents,
                startIndex = initialIndex,
            )
    }
}
