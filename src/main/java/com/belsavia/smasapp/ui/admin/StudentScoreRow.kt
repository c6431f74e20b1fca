/*
 * Captures one student's gradebook row, the assessment slots, group prefix and weight, saving
 * flag, full student list, column locks and colours, and the score and locked-tap callbacks. It
 * then renders them through studentScoreRowContent as a no-argument composable.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookStudentRow
import app.dto.AdminSubjectGradebookAssessmentItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class StudentScoreRow(
    private val student: AdminSubjectGradebookStudentRow,
    private val slots: List<AdminSubjectGradebookAssessmentItem>,
    private val groupPrefix: String,
    private val groupWeight: Double,
    private val isSavingScores: Boolean,
    private val students: List<AdminSubjectGradebookStudentRow>,
    private val columnLocks: Map<String, Boolean>,
    private val columnColors: Map<String, Color>,
    private val onOpenScoreModal: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onLockedTap: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Values are fixed at construction, so a changed isSavingScores or lock map shows only
        // through a new instance.
        studentScoreRowContent(
            student = student,
            slots = slots,
            groupPrefix = groupPrefix,
            groupWeight = groupWeight,
            isSavingScores = isSavingScores,
            students = students,
            columnLocks = columnLocks,
            columnColors = columnColors,
            onOpenScoreModal = onOpenScoreModal,
            onLockedTap = onLockedTap
        )
    }
}
