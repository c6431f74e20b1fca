/*
 * Validates a student class code through ApiClient while a validating flag is raised. It stores
 * either the returned class info or an error message in the given states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassCodeRequest
import com.belsavia.smasapp.network.ApiClient

suspend fun validateStudentClassCodeCoroutine(
    code: String,
    isValidatingStudentClassCode: MutableState<Any?>,
    studentClassCodeError: MutableState<Any?>,
    studentClassCodeInfo: MutableState<Any?>,
) {
    // The old error and info are cleared first so stale results are not shown during the new
    // request.
    isValidatingStudentClassCode.value = true
    studentClassCodeError.value = null
    studentClassCodeInfo.value = null
    try {
        val response = ApiClient.getService().validateClassCode(
            StudentClassCodeRequest(class_code = code)
        )
        val body = response.body()
        val classInfo = body?.classInfo
        if (response.raw().isSuccessful && body?.success == true && classInfo != null) {
            studentClassCodeInfo.value = classInfo
            return
        }

        // The message falls back from the body message, to the error body passed through
        // extractErrorMessage, to a text with the HTTP code, for example "Class code validation
        // failed (404)." when both of those are blank or absent.
        val message = body?.message?.takeIf { it.isNotBlank() }
            ?: response.errorBody()?.string()?.let { extractErrorMessage(it) }?.takeIf { it.isNotBlank() }
            ?: "Class code validation failed (${response.raw().code})."
        studentClassCodeError.value = message
    } catch (error: Exception) {
        studentClassCodeError.value = error.message?.takeIf { it.isNotBlank() }
            ?: "Could not validate class code."
    } finally {
        isValidatingStudentClassCode.value = false
    }
}
