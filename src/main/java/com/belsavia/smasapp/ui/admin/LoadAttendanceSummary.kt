/*
 * Fetches one student's attendance summary into Compose state, with a loading flag around the call
 * and an error message on failure.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentAttendanceSummaryResponse

import com.belsavia.smasapp.network.AdminApiClient

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.loadAttendanceSummary(
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    username: String,
    summary: MutableState<AdminStudentAttendanceSummaryResponse?>,
) {
    isLoading.value = true
    errorMessage.value = null
    val result = runCatching {
        AdminApiClient.adminApiService.getStudentAttendanceSummary(username)
    }
    // Stops here if the scope was cancelled during the call, so no result or error is written.
    ensureActive()
    val response = result.getOrNull()
    val payload = response?.body()
    // Success needs both a 2xx HTTP status and success == true in the body.
    if (response?.raw()?.isSuccessful == true && payload?.success == true) {
        summary.value = payload
    } else {
        summary.value = null
        errorMessage.value = when {
            response == null ->
                "Could not reach the server. Check your connection and try again."
            // A 401 status always gets the session message; otherwise a blank or missing message
            // falls back to the generic text.
            response.raw().code == 401 ->
                "Your session has expired. Please sign in again."
            else -> payload?.message?.takeIf { it.isNotBlank() } ?: "Could not load attendance."
        }
    }
    isLoading.value = false
}
