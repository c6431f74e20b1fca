/*
 * Asks the admin API to set an assessment column's released flag, refreshes the consolidated
 * gradebook for that assessment's subject on success, and always ends by showing the outcome as a
 * short toast.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import app.dto.AdminGradebookReleaseRequest
import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.network.AdminApiClient

suspend fun releaseAssessment(
    assessmentId: Int?,
    releasing: Boolean,
    onRefreshConsolidatedGradebook: (String) -> Unit,
    assessment: AdminSubjectGradebookAssessmentItem,
    context: Context
) {
    val message = try {
        val response = AdminApiClient.getAdminApiService().releaseAssessment(
            assessmentId = assessmentId!!,
            request = AdminGradebookReleaseRequest(released = releasing)
        )
        val body = response.body()
        // Success needs both an HTTP 2xx and success == true in the body; a 2xx whose body says
        // false still takes the failure branch.
        if (response.isSuccessful && body?.success == true) {
            onRefreshConsolidatedGradebook(assessment.subject_code)
            body.message ?: "Saved."
        } else {
            body?.message ?: "Could not change this column (${response.code()})."
        }
    } catch (ex: Exception) {
        ex.localizedMessage ?: "A live server connection is required."
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
