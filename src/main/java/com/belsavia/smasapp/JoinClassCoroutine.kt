/*
 * Joins a class by code over the API and keeps the dashboard's joining flag and error and info
 * messages in step with the request. The flag is set before the call and cleared in finally, so it
 * resets on success, on failure and on exceptions alike.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassCodeRequest
import app.dto.StudentData
import com.belsavia.smasapp.network.ApiClient

private class JoinClassCoroutine(
    val code: String,
    val onClassJoined: (StudentData) -> Unit,
    val refreshStudentFeed: suspend () -> Unit,
    val isDashboardClassJoining: MutableState<Boolean>,
    val dashboardClassCodeError: MutableState<String?>,
    val dashboardClassCode: MutableState<String>,
    val dashboardClassCodeInfo: MutableState<String?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        isDashboardClassJoining.value = true
        dashboardClassCodeError.value = null
        try {
            val result = ApiClient.getService().joinClassByCode(StudentClassCodeRequest(code))
            val response = result.raw()
            val body = result.body()
            val refreshed = body?.student_data
            // The join counts only when HTTP succeeded, success is true and student data came
            // back; otherwise an error is shown and the entered code is kept.
            if (!response.isSuccessful || body == null || !body.success || refreshed == null) {
                // Falls back from the body message to the parsed error body, then to text such as
                // "Class join failed (404)."
                dashboardClassCodeError.value = body?.message?.takeIf { it.isNotBlank() }
                    ?: result.errorBody()?.let { extractErrorMessage(it.string())?.takeIf { m -> m.isNotBlank() } }
                    ?: "Class join failed (${response.code})."
                return
            }
            dashboardClassCode.value = ""
            dashboardClassCodeInfo.value = null
            onClassJoined(refreshed)
            refreshStudentFeed()
        } catch (error: Exception) {
            dashboardClassCodeError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not join class."
        } finally {
            isDashboardClassJoining.value = false
        }
    }
}
