/*
 * Pairs a schedule item with an optional class summary, which ClassTitleFormatter uses as a
 * subject fallback.
 */
package com.belsavia.smasapp.ui.schedule

import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary

data class ScheduleClassInfo(
    val schedule: AdminClassScheduleItem,
    val classSummary: StudentClassSummary?
)
