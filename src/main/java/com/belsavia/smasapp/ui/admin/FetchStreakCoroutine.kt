/*
 * Suspending call that asks the admin API for attendance alerts for one class and schedule,
 * passing the minimum streak along.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

internal class FetchStreakCoroutine(
    private val classId: String,
    private val scheduleId: String,
    private val minStreak: Int
) {
    suspend fun run(): Any {
        val service = AdminApiClient.getAdminApiService()
        return service.getAttendanceAlerts(classId, scheduleId, minStreak)
    }
}
