/*
 * Redoes a column lock change by writing the new lock state into the shared lock map and then
 * sending an assessment update with that same state. The local map is written before the update
 * callback runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class QuarterGradebookColumnLockApplier(
    private val columnLocks: SnapshotStateMap<String, Boolean>,
    private val cellKey: String,
    private val nextLocked: Boolean,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val matchedAssessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        columnLocks[cellKey] = nextLocked
        onUpdateAssessment(
            matchedAssessment.assessment_id,
            matchedAssessment.toAssessmentUpdateRequest(
                isLocked = nextLocked
            )
        )
    }
}
