/*
 * Restores an assessment's previous date. It puts the old date back into the header cell's entry
 * in the shared map, then sends an update carrying the previous date-time for the assessment id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap

class UpdateAssessmentAction(
    private val headerDateValues: SnapshotStateMap<String, String>,
    private val session: GradebookHeaderEditorSession,
    private val previousDate: String,
    private val onUpdateAssessment: (Int, AssessmentUpdate) -> Unit,
    private val assessmentId: Int,
    private val previousDateTime: String,
) : () -> Unit {
    override fun invoke() {
        // Writing the snapshot map first lets the header show the old date at once, before the
        // update callback runs.
        headerDateValues[session.cellKey] = previousDate
        onUpdateAssessment(
            assessmentId,
            session.assessment.assessmentUpdate(
                assessmentDate = previousDateTime,
            ),
        )
    }
}
