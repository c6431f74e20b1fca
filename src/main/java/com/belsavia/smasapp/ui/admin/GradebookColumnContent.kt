/*
 * Packs a gradebook column, its two student lists, the saving flag and every column-level callback
 * into a composable lambda. When composed, the lambda forwards all of them unchanged to
 * GradebookColumn. Nothing renders until the lambda runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookAssessmentUpdateRequest
import app.dto.AdminSubjectGradebookStudentRow

/**
 * Both students and shownStudents pass straight through, so this wrapper does no filtering of its
 * own.
 */
private fun GradebookColumnContent(
    column: GradebookPhoneColumn,
    students: List<AdminSubjectGradebookStudentRow>,
    shownStudents: List<AdminSubjectGradebookStudentRow>,
    isSavingScores: Boolean,
    onSaveBulkScores: (Long, Map<Long, String>) -> Unit,
    onUpdateAssessment: (Long, AdminSubjectGradebookAssessmentUpdateRequest) -> Unit,
    onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onToggleRelease: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onRecordHistory: (AdminSubjectGradebookAssessmentItem) -> Unit,
    onToggleEncodingDone: (AdminSubjectGradebookAssessmentItem) -> Unit,
) = @Composable {
    // Arguments go by name. Several callbacks share the type (AdminSubjectGradebookAssessmentItem)
    // -> Unit, and a positional call could swap them without a compile error.
    GradebookColumn(
        column = column,
        students = students,
        shownStudents = shownStudents,
        isSavingScores = isSavingScores,
        onSaveBulkScores = onSaveBulkScores,
        onUpdateAssessment = onUpdateAssessment,
        onEditAssessment = onEditAssessment,
        onArchiveAssessment = onArchiveAssessment,
        onToggleRelease = onToggleRelease,
        onDeleteAssessment = onDeleteAssessment,
        onRecordHistory = onRecordHistory,
        onToggleEncodingDone = onToggleEncodingDone,
    )
}
