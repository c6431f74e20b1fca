/*
 * Passes a subject code unchanged to the archived gradebook assessment refresh.
 */
package com.belsavia.smasapp

private suspend fun refreshArchivedGradebookSubject(
    refreshArchivedGradebookAssessments: suspend (String) -> Unit,
    subjectCode: String,
) {
    refreshArchivedGradebookAssessments(subjectCode)
}
