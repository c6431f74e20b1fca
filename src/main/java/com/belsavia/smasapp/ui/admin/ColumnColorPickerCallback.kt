/*
 * Handles a color picked for a gradebook header column. It closes the header menu, updates the
 * in-memory color map at once, and then, if the key belongs to a known assessment column, saves
 * the color on that assessment and pushes an undo/redo entry. The map, the update callback and the
 * assessment are shared with the undo and redo actions, which reapply the old or the new color
 * through them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import app.dto.AdminSubjectGradebookAssessmentItem

/** Applies a picked color to a header column and records the change for undo/redo. */
class ColumnColorPickerCallback(
    private val columnColors: SnapshotStateMap<String, Color>,
    private val writtenHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val performanceHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val examHeaderCell: QuarterHeaderAssessmentCell,
    private val onUpdateAssessment: (Int, AdminSubjectGradebookAssessmentItem) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKey: MutableState<String?>
) : Function2<String, Color, Unit> {

    override fun invoke(cellKey: String, color: Color) {
        // The menu closes even when no assessment matches the key.
        headerMenuCellKey.value = null
        // Capture the previous color for the undo step.
        val beforeColor = columnColors[cellKey]
        columnColors[cellKey] = color
        // The search runs over the written cells, then the performance cells, then the exam cell,
        // and the first matching key wins.
        val assessment = (writtenHeaderCells + performanceHeaderCells + listOf(examHeaderCell))
            .firstOrNull { it.getKey() == cellKey }
            ?.getAssessment()
        // An unknown key or a missing id ends the call here. The map keeps the new color, but
        // nothing is saved and no history entry is added.
        val assessmentId = assessment?.getAssessment_id() ?: return
        // Persist the chosen color on the assessment.
        onUpdateAssessment(
            assessmentId,
            AdminColors.copyAssessment(
                assessment,
                colorHex = AdminColors.colorToHex(color)
            )
        )
        // Record undo/redo for the color change.
        onRecordHistory(
            GradebookHistoryAction(
                description = "Color ${assessment.getTitle()}",
                undo = UndoColumnColorAction(
                    columnColors,
                    cellKey,
                    beforeColor,
                    onUpdateAssessment,
                    assessment
                ),
                redo = RedoColumnColorAction(
                    columnColors,
                    cellKey,
                    color,
                    onUpdateAssessment,
                    assessment
                )
            )
        )
        return Unit
    }
}
