/*
 * Requests the attendance records of one class, filtered to one schedule's id, with the date and
 * student filters left null.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService
import app.dto.AdminClassScheduleItem

/**
 * Fetches the attendance records of one class schedule.
 */
private class ClassScheduleFetcher(
    private val api: SmasApiService,
    private val classId: String,
    private val schedule: AdminClassScheduleItem,
) {
    /**
     * Each call sends a new request; the class keeps no result between calls.
     */
    suspend operator fun invoke() = api.listAttendanceRecords(
        classId = classId,
        classScheduleIds = schedule.schedule_id,
        attendance_date = null,
        studentIds = null,
    )
}
