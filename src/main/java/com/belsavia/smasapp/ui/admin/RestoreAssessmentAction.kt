/*
 * Builds a callback that restores an archived assessment and then reloads the archived list for
 * that subject.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

private fun RestoreAssessmentAction(
    onRestoreGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    item: AdminSubjectGradebookAssessmentItem,
    activeSubject: String?,
    onRefreshArchivedGradebookAssessments: (String) -> Unit,
) = {
    onRestoreGradebookAssessment(item)
    if (activeSubject != null) {
        // Skipped when activeSubject is null. The value is captured when the lambda is built, not
        // read at click time.
        onRefreshArchivedGradebookAssessments(activeSubject)
    }
}
