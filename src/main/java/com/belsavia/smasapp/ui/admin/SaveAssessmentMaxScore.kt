/*
 * When invoked, writes previousMax back into the header map under the session's cell key. It then
 * sends a copy of the session's assessment carrying previousMaxScore to onUpdateAssessment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SaveAssessmentMaxScore(
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val session: GradebookHeaderEditorSession,
    private val previousMax: String,
    private val onUpdateAssessment: (Int, AdminColors) -> Unit,
    private val assessmentId: Int,
    private val isExamGroupHeader: Boolean,
    private val previousMaxScore: Double
) : Function0<Unit> {
    override fun invoke() {
        headerMaxScoreValues.put(session.cellKey, previousMax)
        // Exam group headers set max_score and other headers set subjectMaxScore, while every
        // other field is copied unchanged.
        onUpdateAssessment(assessmentId, if (isExamGroupHeader) session.assessment.copy(max_score = previousMaxScore) else session.assessment.copy(subjectMaxScore = previousMaxScore))
    }
}
