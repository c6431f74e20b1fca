/*
 * Copies the color, lock, date and max score settings of every quarter header cell into shared
 * per-column maps keyed by the cell's key. Cells are handled in order: written, then performance,
 * then exam, so a repeated key keeps the last cell's values.
 */
package com.belsavia.smasapp.ui.admin

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.runtime.snapshots.SnapshotStateMap

private class HeaderCellStyleCoroutine(
    private val writtenHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val performanceHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val examHeaderCell: QuarterHeaderAssessmentCell,
    private val columnColors: SnapshotStateMap<String, ComposeColor?>,
    private val columnLocks: SnapshotStateMap<String, Boolean>,
    private val headerDateValues: SnapshotStateMap<String, String?>,
    private val headerMaxScoreValues: SnapshotStateMap<String, String?>
) {
    operator fun invoke() {
        (writtenHeaderCells + performanceHeaderCells + listOf(examHeaderCell)).forEach { headerCell ->
            val assessment = headerCell.assessment
            // A color string such as " #RRGGBB " is trimmed and then parsed; a missing or blank
            // value, or one that parseColor rejects, is stored as null instead of stopping the
            // loop.
            columnColors[headerCell.key] = assessment?.color_column?.trim().orEmpty()
                .takeIf { it.isNotBlank() }
                ?.let { raw ->
                    try {
                        ComposeColor(Color.parseColor(raw))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
            // A column defaults to locked when there is no assessment or the assessment gives no
            // lock flag.
            columnLocks[headerCell.key] = assessment?.column_locked ?: true
            headerDateValues[headerCell.key] = headerCell.dateValue
            headerMaxScoreValues[headerCell.key] = headerCell.maxScoreValue
            // Without an assessment, the color entry is removed rather than kept as null, and the
            // column is locked.
            if (headerCell.assessment == null) {
                columnColors.remove(headerCell.key)
                columnLocks[headerCell.key] = true
            }
        }
    }
}
