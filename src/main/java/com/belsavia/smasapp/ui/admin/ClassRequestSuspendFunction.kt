package com.belsavia.smasapp.ui.admin

import app.dto.AttendanceCheckerGrantRequest
import com.belsavia.smasapp.network.AdminApiClient

/**
 * Stores the class id and request up front so the grant call can run later from a coroutine.
 */
internal class ClassRequestSuspendFunction(
    /** Selected class identifier sent to the grant endpoint. */
    private val classId: String,
    /** Checker request containing the submitted teacher fields. */
    private val request: AttendanceCheckerGrantRequest
) {
    /** Sends the attendance-checker grant to the backend. */
    suspend operator fun invoke() = AdminApiClient.getAdminApiService().addAttendanceCheckers(classId, request)
}
