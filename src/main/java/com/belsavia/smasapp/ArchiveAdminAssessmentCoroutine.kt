/*
 * Passes an assessment id, which may be null, to the supplied suspending archive callback.
 */
package com.belsavia.smasapp

internal suspend fun archiveAdminAssessment(
    archiveAdminGradebookAssessment: suspend (Int?) -> Unit,
    assessmentId: Int?
) {
    archiveAdminGradebookAssessment(assessmentId)
}
