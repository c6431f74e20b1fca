/*
 * Handles a color pick from a quarter header menu. It closes the menu, puts the new color in the
 * shared color map for the chosen cell, and looks the cell key up among the written, performance
 * and exam header cells. When that cell has a saved assessment, it sends an update and records a
 * history entry whose undo and redo objects share the same color map and update callback.
 * Replaying history therefore edits the same state that this handler just changed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest

internal class QuarterColumnColorChange(
    private val columnColors: SnapshotStateMap<String, Color?>,
    private val writtenHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val performanceHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val examHeaderCell: QuarterHeaderAssessmentCell,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKeyDelegate: MutableState<String?>
) : (String, Color) -> Unit {
    override fun invoke(cellKey: String, color: Color) {
        // Setting the open menu key to null closes the header menu before any other work is done.
        headerMenuCellKeyDelegate.value = null
        // This is read before the write below so that undo can put it back; null means the map had
        // no color, or a null color, for this key.
        val previousColor = columnColors[cellKey]
        columnColors[cellKey] = color
        // The exam cell is appended last, and find returns the first match, so a key that appears
        // in several lists resolves to the earliest written or performance cell.
        val matchedAssessment = (writtenHeaderCells + performanceHeaderCells + listOf(examHeaderCell))
            .find { it.key == cellKey }
            ?.assessment
        // Only columns backed by a saved assessment are persisted and recorded in history
        if (matchedAssessment?.assessment_id != null) {
            onUpdateAssessment(
                matchedAssessment.assessment_id,
                matchedAssessment.toAssessmentUpdateRequest(
                    columnColorOverride = color.colorToColumnHex()
                )
            )
            onRecordHistory(
                GradebookHistoryAction(
                    label = "Color ${matchedAssessment.title}",
                    undo = ColumnColorUndo(
                        columnColors = columnColors,
                        cellKey = cellKey,
                        previousColor = previousColor,
                        onUpdateAssessment = onUpdateAssessment,
                        matchedAssessment = matchedAssessment
                    ),
                    redo = ColumnColorRedo(
                        columnColors = columnColors,
                        cellKey = cellKey,
                        color = color,
                        onUpdateAssessment = onUpdateAssessment,
                        matchedAssessment = matchedAssessment
                    )
                )
            )
        }
    }
}
