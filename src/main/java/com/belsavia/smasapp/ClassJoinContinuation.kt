package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.ClassEntity
import app.dto.StudentClassCodeRequest

private suspend fun ClassJoinContinuation(
    code: String,
    onClassJoined: (ClassEntity) -> Unit,
    isDashboardClassJoining: MutableState<Boolean>,
    dashboardClassCodeError: MutableState<String?>,
    dashboardClassCode: MutableState<String>,
    dashboardClassCodeInfo: MutableState<String?>,
    showClassDialog: MutableState<Boolean>,
) {
    // Marks the join as in flight and clears any earlier error before the request, so a retry
    // never shows a stale message while it runs.
    isDashboardClassJoining.value = true
    dashboardClassCodeError.value = null
    try {
        val response =
            ApiClient.getService().joinClassByCode(
                StudentClassCodeRequest(classCode = code),
            )
        val joinResponse = response.body()
        val responseData = joinResponse?.getStudentData()
        // Joining counts only when the HTTP call succeeded, the body parsed, its success flag is
        // set and it carries class data; anything else falls through to the error message chain.
        if (response.isSuccessful && joinResponse != null && joinResponse.success && responseData != null) {
            // On success the typed code and info text are cleared and the dialog is closed before
            // the callback, so the dialog opens empty next time.
            dashboardClassCode.value = ""
            dashboardClassCodeInfo.value = null
            showClassDialog.value = false
            onClassJoined(responseData)
        } else {
            // Server message first, then the error body, then the HTTP status code.
            dashboardClassCodeError.value =
                joinResponse?.getMessage()?.takeIf { it.isNotBlank() }
                    ?: response.errorBody()?.let { body ->
                        extractErrorMessage(body.string()).takeIf { it.isNotBlank() }
                    }
                    ?: "Class join failed (${response.code()})."
        }
    } catch (e: Exception) {
        // Network or parsing exceptions land here; a blank or null message falls back to a fixed
        // sentence.
        dashboardClassCodeError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not join class."
    } finally {
        // Runs on success, failure and exception alike, so the joining flag is always reset.
        isDashboardClassJoining.value = false
    }
}
