/*
 * Holds a creation function and one request; each invoke passes that same request to the function
 * and ignores the scope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import app.dto.AdminGradebookAssessmentCreateRequest

class CreateGradebookAssessmentSuspendLambda(
	private val createAdminGradebookAssessment: suspend (
	AdminGradebookAssessmentCreateRequest,
) -> Unit,
	private val request: AdminGradebookAssessmentCreateRequest,
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		createAdminGradebookAssessment(request)
	}
}
