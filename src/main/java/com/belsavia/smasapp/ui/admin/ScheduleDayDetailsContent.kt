/*
 * Forwards a calendar day's details to ScheduleDayDetails without change. The admin holiday and
 * the PhHoliday may each be null, while class schedules and assessments are lists. The callbacks
 * for closing, removing a holiday and marking no class pass straight through.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminCalendarHolidayItem
import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.ui.schedule.PhHoliday
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
fun ScheduleDayDetailsContent(
    dateKey: String,
    holiday: AdminCalendarHolidayItem?,
    phHoliday: PhHoliday?,
    classSchedules: List<ScheduleClassInfo>,
    assessments: List<AdminSubjectGradebookAssessmentItem>,
    onClose: () -> Unit,
    onRemoveHoliday: (AdminCalendarHolidayItem) -> Unit,
    onMarkNoClass: (PhHoliday) -> Unit
) {
    ScheduleDayDetails(
        dateKey = dateKey,
        holiday = holiday,
        phHoliday = phHoliday,
        classSchedules = classSchedules,
        assessments = assessments,
        onClose = onClose,
        onRemoveHoliday = onRemoveHoliday,
        onMarkNoClass = onMarkNoClass
    )
}
