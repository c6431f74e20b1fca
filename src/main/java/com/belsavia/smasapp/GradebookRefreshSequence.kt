/*
 * Refreshes the consolidated gradebook for one subject, with a null second argument, and then the
 * archived assessments. If the first step throws, the second does not run.
 */
package com.belsavia.smasapp

internal class GradebookRefreshSequence(
    private val refreshConsolidatedGradebook: suspend (String, Long?) -> Unit,
    private val subjectCode: String,
    private val refreshArchivedGradebookAssessments: suspend (String) -> Unit,
) {
    suspend operator fun invoke() {
        refreshConsolidatedGradebook(subjectCode, null)
        refreshArchivedGradebookAssessments(subjectCode)
    }
}
