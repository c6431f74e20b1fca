/*
 * Opening a student means storing that student's user ID in the shared state, which replaces any
 * ID that was open before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow

internal class OpenStudentAction(
    private val student: AdminSubjectGradebookStudentRow,
    private val openStudentId: MutableState<Int?>,
) :
    () -> Unit {
    override fun invoke() {
        openStudentId.value = student.student_user_id
    }
}
