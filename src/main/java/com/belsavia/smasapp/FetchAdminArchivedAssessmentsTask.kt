/*
 * Loads archived gradebook assessments for a search query into shared state. Blank queries,
 * network exceptions, failed responses and errors while reading the body all leave an empty list.
 * A failed response whose code activity.isUnauthorizedStatus accepts instead forces the admin
 * session-expired logout and leaves the list as it was.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminSubjectGradebookAssessmentItem

class FetchAdminArchivedAssessmentsTask(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (message: String?) -> Unit,
    private val adminArchivedGradebookAssessments: MutableState<List<AdminSubjectGradebookAssessmentItem>>
) {
    suspend fun run(rawQuery: String) {
        // For example, " ab12 " becomes "AB12" before the blank check and the request.
        val query = rawQuery.trim().uppercase()
        if (query.isBlank()) {
            adminArchivedGradebookAssessments.value = emptyList()
            return
        }
        val response = try {
            AdminApiClient.adminApiService.listArchivedAssessments(query)
        } catch (_: Exception) {
            adminArchivedGradebookAssessments.value = emptyList()
            return
        }

        try {
            val payload = response.body()
            if (response.isSuccessful && payload?.success == true) {
                // A successful payload with null assessments is stored as an empty list.
                adminArchivedGradebookAssessments.value = payload.assessments ?: emptyList()
            } else {
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                adminArchivedGradebookAssessments.value = emptyList()
            }
        } catch (_: Exception) {
            adminArchivedGradebookAssessments.value = emptyList()
        }
    }
}
