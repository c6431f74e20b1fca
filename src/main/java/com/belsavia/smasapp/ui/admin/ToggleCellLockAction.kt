/*
 * Writes previousLocked into the lock map for cellKey and reports the assessment with
 * column_locked set to that same value.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal class ToggleCellLockAction(
    private val columnLocks: MutableMap<String, Boolean>,
    private val cellKey: String,
    private val previousLocked: Boolean,
    private val onUpdateAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
    private val matchedAssessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        columnLocks[cellKey] = previousLocked
        // copy leaves the captured assessment unchanged and sends a new instance keyed by its
        // assessment_id.
        onUpdateAssessment(matchedAssessment.assessment_id, matchedAssessment.copy(column_locked = previousLocked))
        return
    }
}
