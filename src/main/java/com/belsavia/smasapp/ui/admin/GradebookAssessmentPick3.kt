/*
 * Returns a handler that takes an assessment and starts score entry for it across orderedStudents,
 * beginning at the given student's position.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.data.model.AdminSubjectGradebookStudentRow

/**
 * The start index falls back to 0 when no row shares the student's id, so an unmatched student
 * opens entry at the top.
 */
@Composable
private fun GradebookAssessmentPick3(
    orderedStudents: List<AdminSubjectGradebookStudentRow>,
    student: AdminSubjectGradebookStudentRow,
    scoreEntrySession: MutableState<GradebookScoreEntrySession?>,
) = { assessment: AdminSubjectGradebookAssessmentItem ->
    val index = orderedStudents.indexOfFirst { candidate ->
        candidate.student_user_id == student.student_user_id
    }.coerceAtLeast(0)
    scoreEntrySession.value = GradebookScoreEntrySession(
        assessment = assessment,
        students = orderedStudents,
        startIndex = index,
    )
}
