/*
 * Adapts a suspend update callback into a plain two-argument function, so UI code can pass an
 * assessment id and a create-request and have the update run in a new coroutine in the given
 * scope. invoke returns before the update finishes.
 */
package com.belsavia.smasapp

import app.dto.AdminGradebookAssessmentCreateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class AdminGradebookUpdateLambda(
    private val coroutineScope: CoroutineScope,
    private val updateAdminGradebookAssessment: suspend (
        Int,
        AdminGradebookAssessmentCreateRequest,
    ) -> Unit,
) : Lambda<Unit>(2), Function2<Int, AdminGradebookAssessmentCreateRequest, Unit> {
    override fun invoke(
        assessmentId: Int,
        request: AdminGradebookAssessmentCreateRequest,
    ) {
        coroutineScope.launch {
            updateAdminGradebookAssessment(
                assessmentId,
                request,
            )
        }
    }
}
