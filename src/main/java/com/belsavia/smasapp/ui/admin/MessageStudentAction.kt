/*
 * Callback that closes the student detail view by clearing the selected student, then asks the
 * caller to message that student by username.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.Student

class MessageStudentAction(
    private val onMessageStudent: (String) -> Unit,
    private val student: Student,
    private val selectedStudentForView: MutableState<Student?>) : () -> Unit {
    override fun invoke() {
selectedStudentForView.value = null
onMessageStudent.invoke(student.username)
    }
}
