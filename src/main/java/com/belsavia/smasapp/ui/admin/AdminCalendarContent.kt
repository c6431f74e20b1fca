/*
 * Gives admin screens a single calendar composable that hands all ten of its arguments, unchanged
 * and under the same names, to DemoAdminCalendarContent.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
fun AdminCalendarContent(
    displayedMonthKey: String,
    classSchedules: List<ScheduleClassInfo>,
    assessmentDateKeys: Set<String>,
    holidayDateKeys: Set<String>,
    partialHolidayDateKeys: Set<String>,
    phHolidayDateKeys: Set<String>,
    confirmedAttendanceDateKeys: Set<String>,
    selectedDateKey: String?,
    onDateClick: (String) -> Unit,
    onDateLongClick: (String) -> Unit,
) {
    // Each date-key set and the nullable selected key pass through exactly as given, and both
    // callbacks are forwarded as-is, so rendering and click handling are decided by the callee.
    DemoAdminCalendarContent(
        displayedMonthKey = displayedMonthKey,
        classSchedules = classSchedules,
        assessmentDateKeys = assessmentDateKeys,
        holidayDateKeys = holidayDateKeys,
        partialHolidayDateKeys = partialHolidayDateKeys,
        phHolidayDateKeys = phHolidayDateKeys,
        confirmedAttendanceDateKeys = confirmedAttendanceDateKeys,
        selectedDateKey = selectedDateKey,
        onDateClick = onDateClick,
        onDateLongClick = onDateLongClick,
    )
}
