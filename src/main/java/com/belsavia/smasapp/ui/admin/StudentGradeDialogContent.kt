/*
 * Produces dialog content that hands GradeEditDialog, unchanged, the student's gradebook row, the
 * season key, the point scale, and the dismiss, save, delete and point-scale save callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookPointScaleRow

internal fun studentGradeDialogContent(
    student: AdminSubjectGradebookStudentRow,
    seasonKey: String,
    pointScale: List<GradebookPointScaleRow>,
    onDismiss: () -> Unit,
    onSave: Function1<*, *>,
    onDelete: Function1<*, *>,
    onSavePointScale: Function1<*, *>
): @Composable () -> Unit = {
    GradeEditDialog(student, seasonKey, pointScale, onDismiss, onSave, onDelete, onSavePointScale)
}
