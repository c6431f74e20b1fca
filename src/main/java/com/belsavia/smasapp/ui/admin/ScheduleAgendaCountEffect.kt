/*
 * Recomputes the incomplete attendance count from the schedule agenda entries and writes it into
 * the dashboard state. Entries whose holiday lookup for today returns a name are left out first.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.schedule.ScheduleUtils
import java.util.Calendar

internal suspend fun ScheduleAgendaCountEffect(
    ownerAdminUsername: String,
    onGetCachedEducatorClassAttendanceRecord: suspend (String, String, String, String) -> Any?,
    scheduleAgendaEntriesState: AdminDashboardState,
    holidayMeetings: MutableState<Map<String, String>?>,
    incompleteAttendanceCountState: AdminDashboardState
) {
    val today = todayDateString()
    incompleteAttendanceCountState.incompleteAttendanceCount = countIncompleteAttendance(
        ownerAdminUsername,
        scheduleAgendaEntriesState.scheduleAgendaEntries.filter { entry ->
            ScheduleUtils.getHolidayName(
                entry.schedule,
                today,
                holidayMeetings.value
            ) == null
        },
        Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) },
        todayDateString(),
        onGetCachedEducatorClassAttendanceRecord
    )

}
