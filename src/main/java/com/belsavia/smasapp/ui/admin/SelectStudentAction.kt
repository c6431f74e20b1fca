/*
 * Builds a handler that sets the selected student to the given option and then closes the student
 * menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent

private fun SelectStudentAction(
    option: EducatorClassStudent,
    student: MutableState<EducatorClassStudent?>,
    studentMenu: MutableState<Boolean>,
): () -> Unit = {
    student.value = option
    studentMenu.value = false
}
