/*
 * Suspend function taking a scope that runs the wrapped gradebook restore with the assessment id,
 * possibly null, fixed at construction.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

internal class RestoreGradebookAssessmentCoroutine(val restoreAdminGradebookAssessment: suspend (Int?) -> Unit, val assessmentId: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        restoreAdminGradebookAssessment(assessmentId)
    }
}
