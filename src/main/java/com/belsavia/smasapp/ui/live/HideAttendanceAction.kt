/*
 * Callable action that closes the attendance view by clearing its shared visibility flag.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

class HideAttendanceAction(private val showAttendance: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAttendance.value = false
    }
}
