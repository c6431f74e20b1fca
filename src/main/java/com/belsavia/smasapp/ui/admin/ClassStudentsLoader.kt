/*
 * Fetches the students of one class through the admin API and writes the result into three Compose
 * states owned by the caller: the loading flag, the student list and the error text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.StudentClassSummary

internal suspend fun ClassStudentsLoader(
    item: StudentClassSummary,
    studentsLoading: MutableState<Boolean>,
    classStudents: MutableState<List<com.belsavia.smasapp.ui.admin.reports.StudentClassStudent>>,
    studentsError: MutableState<String?>,
) {
    val loadStudentsFailedMessage = "Could not load students."
    studentsLoading.value = true
    try {
        val response = AdminApiClient.adminApiService.listEducatorStudents(item.class_id)
        val payload = response.body()
        // The list is filled only when the HTTP status is successful, the body is present and its
        // success flag is true; any other reply empties the list and reports an error.
        if (response.isSuccessful && payload != null && payload.success) {
            classStudents.value = payload.students
        } else {
            classStudents.value = emptyList()
            // A null or blank server message, such as "  ", falls back to the fixed text.
            studentsError.value = payload?.message?.takeIf { it.isNotBlank() } ?: loadStudentsFailedMessage
        }
    } catch (error: Exception) {
        classStudents.value = emptyList()
        studentsError.value = error.message?.takeIf { it.isNotBlank() } ?: loadStudentsFailedMessage
    } finally {
        // Runs after success, failure and exception alike, so the loading flag is reset once the
        // call ends.
        studentsLoading.value = false
    }
}
