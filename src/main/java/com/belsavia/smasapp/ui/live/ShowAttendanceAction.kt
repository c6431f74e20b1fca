/*
 * A callback that opens the attendance view by setting the shared showAttendance state to true;
 * AttendanceSection remembers one instance for its button.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class ShowAttendanceAction(
    private val showAttendance: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAttendance.value = true
    }
}
