/*
 * Joins a student to a class by code and reports progress, error text and the registered class
 * through Compose state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient
import app.dto.ClassEntity
import app.dto.StudentClassCodeRequest

suspend fun joinClassSuspend(
    code: String,
    openStudentDashboard: (ClassEntity) -> Unit,
    isJoiningStudentClass: MutableState<Boolean>,
    studentClassCodeError: MutableState<String?>,
    phase2RegisteredStudent: MutableState<ClassEntity?>,
) {
    // The busy flag is set and the old error cleared before the request, and the finally block
    // resets the flag on every path.
    isJoiningStudentClass.value = true
    studentClassCodeError.value = null

    try {
        val response = ApiClient.getService().joinClassByCode(StudentClassCodeRequest(code))
        val body = response.body()
        val registeredStudent = body?.student_data
        // Success needs all four checks; the class is stored before the dashboard opens.
        if (response.isSuccessful && body != null && body.success && registeredStudent != null) {
            phase2RegisteredStudent.value = registeredStudent
            openStudentDashboard(registeredStudent)
        } else {
            // Error text tries a non-blank body message first, then non-blank extractErrorMessage
            // output, then the status code, e.g. "Class join failed (404).".
            val message = body?.message?.takeIf { it.isNotBlank() }
                ?: response.c?.t()?.let { extractErrorMessage(it).takeIf(String::isNotBlank) }
                ?: "Class join failed (${response.code()})."
            studentClassCodeError.value = message
        }
    } catch (e: Exception) {
        studentClassCodeError.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not join class."
    } finally {
        isJoiningStudentClass.value = false
    }
}
