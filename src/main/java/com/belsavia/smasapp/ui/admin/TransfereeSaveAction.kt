/*
 * Takes the four values from the transferee dialog, closes the dialog and sends one
 * GradebookTransfereeRequest for this class and student to the save callback. isIncoming becomes
 * is_transferee and school becomes from_school; the other values pass through as given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow
import app.dto.GradebookTransfereeRequest

internal class TransfereeSaveAction(
    private val onSaveTransferee: (GradebookTransfereeRequest) -> Unit,
    private val classId: String,
    private val student: AdminSubjectGradebookStudentRow,
    private val showTransfereeDialog: MutableState<Boolean>
) : Function4<Boolean, String, String, String, Unit> {
    override fun invoke(isIncoming: Boolean, school: String, startDate: String, notes: String) {
        // The dialog is hidden before the callback runs, so it stays closed even if saving throws.
        showTransfereeDialog.value = false
        onSaveTransferee(
            GradebookTransfereeRequest(
                class_id = classId,
                student_user_id = student.student_user_id,
                is_transferee = isIncoming,
                from_school = school,
                start_date = startDate,
                notes = notes
            )
        )
    }
}
