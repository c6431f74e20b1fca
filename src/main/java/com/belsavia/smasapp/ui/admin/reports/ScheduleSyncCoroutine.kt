/*
 * Fetches the attendance records for one class schedule through the admin API, using the class and
 * schedule ids and passing null for the two remaining positional arguments.
 */
package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminClassScheduleItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun ScheduleSyncCoroutine(classItem: StudentClassSummary, schedule: AdminClassScheduleItem) =
    AdminApiClient.adminApiService.listAttendanceRecords(
        classId = classItem.class_id,
        scheduleId = schedule.schedule_id,
        null,
        null,
    )
