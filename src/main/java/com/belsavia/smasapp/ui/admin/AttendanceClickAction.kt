/*
 * Binds an attendance callback to one fixed class entry, so a no-argument click handler can
 * trigger it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class AttendanceClickAction(
    private val onAttendance: (ScheduleClassInfo) -> Unit,
    private val current: ScheduleClassInfo,
) : () -> Unit {
    override fun invoke() {
        onAttendance(current)
    }
}
