package com.belsavia.smasapp.ui.admin.reports

/** Steps of the Attendance Report flow. */
internal enum class AttendanceReportStep { ClassList, ScheduleList, PeriodList }
