/*
 * Loads one user's class list into shared Compose state and keeps a loading flag set during the
 * request. An unsuccessful status, a missing or unsuccessful body, or an exception all leave an
 * empty list.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.StudentClassSummary

internal class AdminStudentClassesLoader(
    private val username: String,
    private val isLoadingAdminViewedStudentClasses: MutableState<Boolean>,
    private val adminViewedStudentClasses: MutableState<List<StudentClassSummary>>,
) {
    suspend operator fun invoke() {
        isLoadingAdminViewedStudentClasses.value = true
        try {
            val response = AdminApiClient.getAdminApiService().listStudentClassesForAdmin(username)
            val wrappedBody = response.body()
            // A successful body with a null class list also gives an empty list, through orEmpty.
            adminViewedStudentClasses.value = if (response.isSuccessful && wrappedBody?.isSuccess() == true) {
                wrappedBody.classes().orEmpty()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            adminViewedStudentClasses.value = emptyList()
        } finally {
            isLoadingAdminViewedStudentClasses.value = false
        }
    }
}
