/*
 * Validates a class code through the API and reports the outcome in three Compose states: a busy
 * flag, an error message and the class info. Class info is set only on full success, otherwise an
 * error is set, and the busy flag is reset however the call ends.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.ClassCodeInfo
import app.dto.StudentClassCodeRequest
import app.dto.StudentClassCodeValidationResponse

class ValidateClassCodeTask(
    private val code: String,
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val dashboardClassCodeInfo: MutableState<ClassCodeInfo?>,
) {
    suspend operator fun invoke() {
        isDashboardClassCodeValidating.value = true
        dashboardClassCodeError.value = null
        dashboardClassCodeInfo.value = null
        try {
            val response = ApiClient.getService().validateClassCode(
                request = StudentClassCodeRequest(class_code = code),
            )
            val body: StudentClassCodeValidationResponse? = response.body()
            val classInfo = body?.classInfo
            // Success needs an HTTP 2xx status, a success flag of true and a non-null class info.
            if (response.isSuccessful && body?.success == true && classInfo != null) {
                dashboardClassCodeInfo.value = classInfo
            } else {
                // Prefers a non-blank body message, then a non-blank message parsed from the error
                // body, else a status text such as "Class code validation failed (404)."
                dashboardClassCodeError.value = body?.message
                    ?.takeIf { it.isNotBlank() }
                    ?: response.errorBody()
                        ?.string()
                        ?.let { raw -> extractErrorMessage(raw).takeIf { it.isNotBlank() } }
                    ?: "Class code validation failed (${response.code()})."
            }
        } catch (error: Exception) {
            dashboardClassCodeError.value = error.message?.takeIf { it.isNotBlank() }
                ?: "Could not validate class code."
        } finally {
            isDashboardClassCodeValidating.value = false
        }
    }
}
