/*
 * Locks each unlocked assessment that has an id, then records one history entry named Lock all
 * columns that carries an unlock action and a lock action over the same targets.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal class LockAllColumnsAction2(
    private val unlockedAssessments: List<AdminSubjectGradebookAssessmentItem>,
    private val recordGradebookHistory: (GradebookHistoryAction) -> Unit,
    private val onUpdateGradebookAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Assessments with a null id are dropped, and each remaining one is paired with its Int id
        // for both the update and the history actions.
        val targets = unlockedAssessments.mapNotNull { assessment -> assessment.assessment_id?.toInt()?.let { assessment to it } }
        // With nothing to lock, no update runs and no history entry is added.
        if (targets.isNotEmpty()) {
            targets.forEach { (assessment, assessmentId) -> onUpdateGradebookAssessment(assessmentId, assessment.withLocked(locked = true)) }
            recordGradebookHistory(GradebookHistoryAction("Lock all columns", UnlockAssessmentsAction(targets, onUpdateGradebookAssessment), LockAssessmentsAction(targets, onUpdateGradebookAssessment)))
        }
    }
}
