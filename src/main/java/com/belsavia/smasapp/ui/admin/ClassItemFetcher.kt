/*
 * Revokes, through the admin API, the attendance-checker grant of the given item in the given
 * class, and returns the API's response.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AttendanceCheckerItem

internal class ClassItemFetcher(
    private val classId: String,
    private val item: AttendanceCheckerItem
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val apiService = AdminApiClient.getAdminApiService()
        return apiService.revokeAttendanceChecker(classId, item.grant_id)
    }
}
