/*
 * Handles the transfer-grades dialog result. It hides the dialog, then forwards the request with
 * its first two fields replaced by the captured class id and the student's user id.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.GradebookTransferGradesRequest
import app.dto.AdminSubjectGradebookStudentRow
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SaveTransferGradesAction(
    private val onSaveTransferGrades: (GradebookTransferGradesRequest) -> Unit,
    private val classId: String,
    private val student: AdminSubjectGradebookStudentRow,
    private val showTransferGradesDialog: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The argument must be a GradebookTransferGradesRequest; any other type throws
     * ClassCastException.
     */
    override fun invoke(o: Any?) {
        val request = o as GradebookTransferGradesRequest
        showTransferGradesDialog.value = false
        onSaveTransferGrades.invoke(
            request.copy(
                classId,
                student.student_user_id
            )
        )
    }
}
