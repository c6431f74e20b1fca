/*
 * Builds a function object that, given an assessment, opens a score-entry session over the ordered
 * student list, starting at the chosen student's row. It holds no state of its own; writing the
 * shared MutableState is what makes readers of the session recompose.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookStudentRow
import androidx.compose.runtime.MutableState

private class CreateScoreEntrySession2(
    private val orderedStudents: List<AdminSubjectGradebookStudentRow>,
    private val student: AdminSubjectGradebookStudentRow,
    private val scoreEntrySession: MutableState<GradebookScoreEntrySession?>
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        // Matches by student_user_id; if the student is absent, indexOfFirst returns -1 and the
        // session starts at index 0.
        val startIndex = orderedStudents
            .indexOfFirst { it.student_user_id == student.student_user_id }
            .takeIf { it >= 0 }
            ?: 0
        scoreEntrySession.value = GradebookScoreEntrySession(
            assessment = assessment,
            students = orderedStudents,
            startIndex = startIndex
        )
    }
}
