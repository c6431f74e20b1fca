/*
 * Passes the assessment id and request unchanged to the supplied suspend update function, adding
 * no handling of its own.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookAssessmentCreateRequest

suspend fun updateAdminGradebookAssessmentCoroutine(
    updateAdminGradebookAssessment: suspend (Int, AdminGradebookAssessmentCreateRequest) -> Unit,
    assessmentId: Int,
    request: AdminGradebookAssessmentCreateRequest,
) {
    updateAdminGradebookAssessment(assessmentId, request)
}
