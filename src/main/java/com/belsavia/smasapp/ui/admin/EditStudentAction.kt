/*
 * Callable that clears the selected student and then asks for the captured student to be edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.Student

class EditStudentAction(
    private val onEditStudent: (Student) -> Unit,
    private val student: Student,
    private val selectedStudentForActionsDelegate: MutableState<Student?>,
) : Function0<Unit> {
    override operator fun invoke() {
        // The selection is reset to null before onEditStudent runs, so it is already cleared when
        // the edit callback starts.
        selectedStudentForActionsDelegate.value = null
        onEditStudent(student)
    }
}
