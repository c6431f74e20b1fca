/*
 * Fetches one class's students from the admin API, sets a loading flag around the call and
 * publishes either the list or an error. The error is only written on failure, so callers clear it
 * before running.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.EducatorClassStudent
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.AdminRetrofitClient

/**
 * A dedicated object for fetching a class's students inside a coroutine.
 */
class LoadStudentsTask(
    private val item: StudentClassSummary,
    private val studentsLoading: MutableState<Boolean>,
    private val classStudents: MutableState<List<EducatorClassStudent>>,
    private val studentsError: MutableState<String?>
) {
    suspend fun run() {
        studentsLoading.value = true
        try {
            val response = AdminRetrofitClient.getInstance().getEducatorClassStudents(item.class_id)
            val body = response.body()
            // Success needs an HTTP success code, a body and the body's own success flag; a 200
            // with success=false goes to the error branch.
            if (response.isSuccessful && body != null && body.success) {
                classStudents.value = body.students
            } else {
                classStudents.value = emptyList()
                studentsError.value = body?.message?.takeIf(String::isNotBlank)
                    ?: "Could not load students."
            }
        } catch (e: Exception) {
            classStudents.value = emptyList()
            studentsError.value = e.message?.takeIf(String::isNotBlank)
                ?: "Could not load students."
        } finally {
            // Runs on every path, so the loading flag does not stay on after an exception.
            studentsLoading.value = false
        }
    }
}
