/*
 * Click handler that first hides the student info display and then calls the caller's
 * attendance-opening callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class OpenAttendanceClickHandler(private val onOpenAttendance: () -> Unit, private val showStudentInfo: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false
        onOpenAttendance()
    }
}
