/*
 * Click action that refreshes attendance for the admin's selected schedule in a new coroutine. It
 * does nothing when no schedule is selected.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshAdminAttendanceAction(
    private val adminSelectedAttendanceSchedule: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val refreshAdminAttendance: suspend (
        scheduleId: String,
        classDate: String,
    ) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The schedule id is read at click time, not at construction, so later selections take
        // effect.
        adminSelectedAttendanceSchedule.value?.let {
            coroutineScope.launch {
                // The class date is always passed empty.
                refreshAdminAttendance(
                    /* scheduleId = */
                    it,
                    /* classDate = */
                    "",
                )
            }
        }
    }
}
