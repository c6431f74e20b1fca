/*
 * Loads one student's attendance summary from the admin API into Compose state and raises the
 * loading flag around the request.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentAttendanceSummaryResponse

suspend fun LoadAttendanceSummaryCoroutine(
    username: String,
    isLoadingAdminViewedStudentAttendanceSummary: MutableState<Boolean>,
    adminViewedStudentAttendanceSummary: MutableState<AdminStudentAttendanceSummaryResponse?>
) {
    isLoadingAdminViewedStudentAttendanceSummary.value = true
    try {
        val response =
            AdminApiClient.adminApiService.getStudentAttendanceSummary(username)
        val body = response.body()
        // The body is kept only if the HTTP call succeeded, a body exists and its success flag is
        // true; any other result clears the summary to null.
        adminViewedStudentAttendanceSummary.value =
            if (response.isSuccessful && body != null && body.success) body else null
    } catch (e: Exception) {
        // A failed request also clears the summary instead of leaving an earlier student's data on
        // screen.
        adminViewedStudentAttendanceSummary.value = null
    } finally {
        // Runs on every path, so the loading indicator always ends.
        isLoadingAdminViewedStudentAttendanceSummary.value = false
    }
}
