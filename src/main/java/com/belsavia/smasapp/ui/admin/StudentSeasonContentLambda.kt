/*
 * Wraps a student gradebook row and a season key as a composable callable that renders
 * TransferGradesCard, passing both edit callbacks through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookStudentRow

private class StudentSeasonContentLambda(
    private val student: AdminSubjectGradebookStudentRow,
    private val seasonKey: String,
    private val onEditTransferee: () -> Unit,
    private val onEditTransferGrades: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TransferGradesCard(
            row = student,
            seasonKey = seasonKey,
            onEditTransferee = onEditTransferee,
            onEditTransferGrades = onEditTransferGrades
        )
    }
}
