/*
 * Zero-argument action that clears the selected student by setting its shared state to null.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentItem
import kotlin.jvm.internal.Lambda

class ClearSelectedStudentAction(
    private val selectedStudent: MutableState<AdminStudentItem?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() { selectedStudent.value = null }
}
