/*
 * Turns a suspending gradebook-assessment create call into a plain callback by launching it in the
 * given scope, so invoke returns at once, before the request has finished.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookAssessmentCreateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminGradebookAssessmentRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val createAdminGradebookAssessment: suspend (AdminGradebookAssessmentCreateRequest) -> Unit
) : (AdminGradebookAssessmentCreateRequest) -> Unit {
    override fun invoke(request: AdminGradebookAssessmentCreateRequest) {
        coroutineScope.launch { createAdminGradebookAssessment(request) }
    }
}
