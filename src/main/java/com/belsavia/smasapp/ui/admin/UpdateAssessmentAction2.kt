/*
 * When invoked, stores the new header text under the session's cell key, then sends a copy of the
 * assessment with an updated max score to the update callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class UpdateAssessmentAction2(
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val session: GradebookHeaderEditorSession,
    private val newValue: String,
    private val onUpdateAssessment: (Int, Any?) -> Unit,
    private val assessmentId: Int,
    private val isExamGroupHeader: Boolean,
    private val parsedMaxScore: Double?
) : () -> Unit {
    override fun invoke() {
        headerMaxScoreValues.put(session.cellKey, newValue)
        onUpdateAssessment(
            assessmentId,
            if (isExamGroupHeader) copyAssessment(
                session.assessment,
                maxScoreMultipleChoice = parsedMaxScore
            ) else copyAssessment(
                session.assessment,
                maxScore = parsedMaxScore!!
            )
        )
    }
}
