/*
 * Checks a class code with the backend and reports the result through three shared states: a
 * validating flag, an error message and the class info. Info and error are both cleared before the
 * request, so afterwards exactly one of them is set. The finally block lowers the flag on every
 * path, including exceptions.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.ClassCodeInfo
import app.dto.StudentClassCodeRequest
import com.belsavia.smasapp.network.ApiClient

private suspend fun validateClassCodeCoroutine(
    code: String,
    isDashboardClassCodeValidating: MutableState<Boolean>,
    dashboardClassCodeError: MutableState<String?>,
    dashboardClassCodeInfo: MutableState<ClassCodeInfo?>
) {
    setFlagValue(true, isDashboardClassCodeValidating)
    dashboardClassCodeError.value = null
    dashboardClassCodeInfo.value = null
    try {
        val response = ApiClient.getService().validateClassCode(StudentClassCodeRequest(code = code))
        val envelope = response.body()

        // Success only if the backend reports it AND the body carries the class info we need.
        val info = envelope?.classInfo
        if (response.isSuccessful && envelope?.success == true && info != null) {
            dashboardClassCodeInfo.value = info
        } else {
            // Prefer the backend's own message over a generic one.
            val backendMessage =
                envelope?.message?.takeIf { !it.isBlank() }
                    ?: response.errorBody()?.let { extractErrorMessage(it.string()) }
                        ?.takeIf { !it.isBlank() }
            // With no usable message, the error falls back to the HTTP status, so a 404 gives
            // "Class code validation failed (404)."
            dashboardClassCodeError.value = backendMessage
                ?: "Class code validation failed (${response.code()})."
        }
    } catch (e: Exception) {
        dashboardClassCodeError.value =
            e.message?.takeIf { !it.isBlank() } ?: "Could not validate class code."
    } finally {
        setFlagValue(false, isDashboardClassCodeValidating)
    }
}
