/*
 * Click handler that writes its captured student into the shared editorStudent state on each call,
 * replacing any earlier value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminAttendanceStudentItem

internal class EditorStudentClick(
    private val student: AdminAttendanceStudentItem,
    private val editorStudent: MutableState<AdminAttendanceStudentItem?>
) : Function0<Unit> {
    override fun invoke() {
        editorStudent.value = student
    }
}
