/*
 * Moves a student from the actions selection to the view selection: the actions state is cleared,
 * and the captured student becomes the one viewed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.Student

class ClearStudentSelection(
    private val student: Student,
    private val selectedStudentForActions: MutableState<Student?>,
    private val selectedStudentForView: MutableState<Student?>,
) : () -> Unit {
    override fun invoke() {
        selectedStudentForActions.value = null
        selectedStudentForView.value = student
    }
}
