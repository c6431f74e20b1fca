/*
 * Undoes a header edit. It puts the earlier date, the earlier maximum score and the earlier column
 * color back into the shared header maps, keyed by the cell's key. It then sends an assessment
 * update with the earlier scheduled time, maximum score and color text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

internal class QuarterGradebookHeaderRestoreAction(
    private val headerDateValues: SnapshotStateMap<String, String>,
    private val cell: QuarterHeaderAssessmentCell,
    private val previousDate: String,
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val previousMax: String,
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val previousColorHex: String?,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val assessmentId: Int,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val previousDateTime: String?,
    private val previousMaxScore: Double
) : () -> Unit {
    override fun invoke() {
        // The maps take the display strings, while the update request below takes the separate
        // typed values previousDateTime and previousMaxScore.
        headerDateValues[cell.key] = previousDate
        headerMaxScoreValues[cell.key] = previousMax
        // A null hex becomes an empty string before parsing. When parsing gives null, the column's
        // color entry is set to null rather than removed.
        val restoredColor = previousColorHex?.trim().orEmpty().parseIndicationColor()
        columnColors[cell.key] = restoredColor?.let { Color(it) }
        // The request gets previousColorHex without the trimming applied for the local color.
        onUpdateAssessment(
            assessmentId,
            assessment.toAssessmentUpdateRequest(
                scheduledAt = previousDateTime,
                maxScore = previousMaxScore,
                indicationColor = previousColorHex
            )
        )
    }
}
