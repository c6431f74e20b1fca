/*
 * Click action that flips the shared attendanceOpen state between true and false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ToggleAttendanceOpen(
    private val attendanceOpen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        attendanceOpen.value = !attendanceOpen.value
    }
}
