/*
 * Click action that locks each target assessment. For each pair, it sends a locked copy together
 * with that pair's term key to the update callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

internal class LockAssessmentsAction(
    private val lockTargets: List<Pair<AdminSubjectGradebookAssessmentItem, Int>>,
    private val onUpdateGradebookAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Pairs are handled in list order with one callback each. An empty list does nothing.
        for ((assessment, termKey) in lockTargets) {
            onUpdateGradebookAssessment(
                termKey,
                lockedCopy(assessment = assessment, isLocked = true),
            )
        }
    }
}
