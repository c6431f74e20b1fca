/*
 * Requests attendance alerts for one class from the admin API, passing scheduleId and minStreak
 * through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun loadClassStreakJob(classId: String, scheduleId: String?, minStreak: Int) =
    AdminApiClient.adminApiService.getAttendanceAlerts(
        classId = classId,
        scheduleId = scheduleId,
        minStreak = minStreak,
    )
