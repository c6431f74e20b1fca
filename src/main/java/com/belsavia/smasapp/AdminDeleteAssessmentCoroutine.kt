/*
 * Wraps the gradebook assessment delete callback so that calling it passes the stored assessment
 * id.
 */
package com.belsavia.smasapp

private class AdminDeleteAssessmentCoroutine(
    private val deleteAdminGradebookAssessment: suspend (Int?) -> Unit,
    private val assessmentId: Int?
) {
    suspend operator fun invoke() {
        deleteAdminGradebookAssessment(assessmentId)
    }
}
