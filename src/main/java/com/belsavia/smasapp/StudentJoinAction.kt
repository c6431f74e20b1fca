/*
 * Callback for joining a class later. It opens the dashboard for the registered student, or shows
 * an error when no student has registered yet.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentData

internal class StudentJoinAction(
    private val openStudentDashboard: (StudentData) -> Unit,
    private val phase2RegisteredStudent: MutableState<StudentData?>,
    private val studentClassCodeError: MutableState<String?>,
    private val studentClassCodeInfo: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        val registered = phase2RegisteredStudent.value
        // With no student yet, only the error is set and the dashboard stays closed.
        if (registered == null) {
            studentClassCodeError.value = "Create your student account before joining later."
        } else {
            // Both messages are cleared before navigating, so none carries over.
            studentClassCodeError.value = null
            studentClassCodeInfo.value = null
            openStudentDashboard(registered)
        }
    }
}
