/*
 * A callable object that sets selectedStudent to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentItem

private class ClearSelectedStudent(
    private val selectedStudent: MutableState<AdminStudentItem?>
) : () -> Unit {
    override fun invoke() {
        selectedStudent.value = null
    }
}
