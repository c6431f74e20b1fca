/*
 * Captures every input of the grade entry dialog as constructor state and, when invoked inside
 * composition, forwards all of it unchanged to GradeEntryDialog. The stored grade is passed under
 * the name gradeOverride, so the dialog gets it as an override rather than as a plain grade. The
 * callbacks for inline scores, history, excuses, transferee data, transfer grades and the point
 * scale are handed through without wrapping, so their effects are decided entirely by whoever
 * builds this object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookPointScaleRow

private class GradeEntryDialogContent(
    private val student: AdminSubjectGradebookStudentRow,
    private val columns: List<GradebookPhoneColumn>,
    private val termLabel: String,
    private val grade: Double?,
    private val isSavingScores: Boolean,
    private val onSaveInlineScore: (Int, Int, Double?) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val onDismiss: () -> Unit,
    private val seasonKey: String,
    private val classId: String,
    private val pointScale: List<GradebookPointScaleRow>,
    private val onSetExcuse: (Int, Boolean) -> Unit,
    private val onSaveTransferee: (GradebookTransfereeData) -> Unit,
    private val onSaveTransferGrades: (TransfereeGradesData) -> Unit,
    private val onDeleteTransferGrades: (Int) -> Unit,
    private val onSavePointScale: (List<GradebookPointScaleRow>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so the several String and callback parameters of the same
        // type cannot be swapped by position. A new required parameter on GradeEntryDialog must
        // also be added to the constructor and passed here.
        GradeEntryDialog(
            student = student,
            columns = columns,
            termLabel = termLabel,
            gradeOverride = grade,
            isSavingScores = isSavingScores,
            onSaveInlineScore = onSaveInlineScore,
            onRecordHistory = onRecordHistory,
            onDismiss = onDismiss,
            seasonKey = seasonKey,
            classId = classId,
            pointScale = pointScale,
            onSetExcuse = onSetExcuse,
            onSaveTransferee = onSaveTransferee,
            onSaveTransferGrades = onSaveTransferGrades,
            onDeleteTransferGrades = onDeleteTransferGrades,
            onSavePointScale = onSavePointScale,
        )
    }
}
