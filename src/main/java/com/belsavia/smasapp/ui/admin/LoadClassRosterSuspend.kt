/*
 * Suspend action that fetches the attendance checkers of the stored class id through the admin
 * API.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

class LoadClassRosterSuspend(
    private val classId: String,
) : suspend () -> Any {
    override suspend operator fun invoke(): Any =
        AdminApiClient.adminApiService.listAttendanceCheckers(classId)
}
