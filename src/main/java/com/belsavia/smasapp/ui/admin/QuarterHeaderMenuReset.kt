/*
 * Resets a quarter header cell to defaults. The date text becomes "--/--", the max score text
 * becomes "100", the local color is cleared, and the assessment is updated through the callback
 * with max score 100.0 and an empty color. Before overwriting anything, it captures the previous
 * date, max score and color. It then records a history action that pairs an undo built from those
 * captured values with a redo that repeats the same reset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest

internal class QuarterHeaderMenuReset(
    private val headerDateValues: SnapshotStateMap<String, String>,
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val onUpdateAssessment: (Int, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKeyDelegate: MutableState<String?>
) : (QuarterHeaderAssessmentCell) -> Unit {
    override fun invoke(cell: QuarterHeaderAssessmentCell) {
        headerMenuCellKeyDelegate.value = null
        val assessment = cell.assessment ?: return
        // Cells without an assessment, or whose assessment has no id yet, are left untouched apart
        // from the menu closing.
        val assessmentId = assessment.assessment_id ?: return
        // Capture the current header state so the reset can be undone
        val previousDate = headerDateValues[cell.key].orEmpty()
        val previousMaxScore = headerMaxScoreValues[cell.key].orEmpty()
        // The max score for undo is the header text if it is numeric, otherwise the stored max,
        // otherwise 100; for example, blank text with a null stored max gives 100.0.
        val fallbackMaxScore = previousMaxScore.toDoubleOrNull() ?: assessment.max_score ?: 100.0
        // The color is taken from the assessment, not from the local color map, so a color set
        // only in the map is not the one captured here.
        val previousColor = assessment.column_color
        headerDateValues[cell.key] = "--/--"
        headerMaxScoreValues[cell.key] = "100"
        columnColors[cell.key] = null
        onUpdateAssessment(
            assessmentId,
            assessment.toAssessmentUpdateRequest(
                titleOverride = null,
                maxScoreOverride = 100.0,
                columnColorOverride = ""
            )
        )
        onRecordHistory(
            GradebookHistoryAction(
                label = "Reset header ${assessment.title}",
                undo = QuarterHeaderRestoreUndo(
                    headerDateValues = headerDateValues,
                    cell = cell,
                    previousDate = previousDate,
                    headerMaxScoreValues = headerMaxScoreValues,
                    previousMaxScore = previousMaxScore,
                    columnColors = columnColors,
                    previousColor = previousColor,
                    onUpdateAssessment = onUpdateAssessment,
                    assessmentId = assessmentId,
                    assessment = assessment,
                    originalDate = assessment.assessment_date,
                    originalMaxScore = fallbackMaxScore
                ),
                redo = QuarterHeaderResetRedo(
                    headerDateValues = headerDateValues,
                    cell = cell,
                    headerMaxScoreValues = headerMaxScoreValues,
                    columnColors = columnColors,
                    onUpdateAssessment = onUpdateAssessment,
                    assessmentId = assessmentId,
                    assessment = assessment
                )
            )
        )
    }
}
