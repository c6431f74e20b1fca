/*
 * Undoes a column lock change by putting the earlier lock state back into the shared lock map and
 * sending an assessment update with that state. It is the undo half of the history entry built by
 * the lock toggle.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class QuarterGradebookColumnLockRestorer(
    private val columnLocks: SnapshotStateMap<String, Boolean>,
    private val cellKey: String,
    private val previousLocked: Boolean,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val matchedAssessment: AdminSubjectGradebookAssessmentItem
) : () -> Unit {
    override fun invoke() {
        columnLocks[cellKey] = previousLocked
        onUpdateAssessment(
            matchedAssessment.assessment_id,
            matchedAssessment.toAssessmentUpdateRequest(
                isLocked = previousLocked
            )
        )
    }
}
