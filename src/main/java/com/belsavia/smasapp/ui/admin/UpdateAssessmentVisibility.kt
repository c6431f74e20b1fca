/*
 * Sends the negation of the assessment's current encoding_done value to markEncodingDone for the
 * given id. Each call therefore requests the opposite of the state the item currently holds.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.GradebookEncodingDoneRequest

private suspend fun UpdateAssessmentVisibility(
    id: Int,
    assessment: AdminSubjectGradebookAssessmentItem
) : Response<AdminActionResponse> =

    AdminApiClient.getAdminApiService().markEncodingDone(id, GradebookEncodingDoneRequest(!assessment.encoding_done))
