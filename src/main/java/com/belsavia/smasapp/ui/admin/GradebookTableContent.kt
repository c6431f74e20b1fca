/*
 * Passes the gradebook quarter table's whole configuration straight through to GradebookTable
 * without adding logic. Each argument reaches GradebookTable under the same name and unchanged,
 * and this layer keeps no state of its own. Data flows down as header cells, summary cells, date
 * and max-score maps, column locks and colors. Every user action flows back up through the
 * callbacks, so the caller owns all state that those actions change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Because nothing here is remembered, new maps or a new headerMenuCellKey take effect only through
 * the values the caller passes. To add a parameter, add it both here and to the GradebookTable
 * call below.
 */
@Composable
internal fun GradebookTableContent(
    tab: GradebookQuarterTab,
    learnerInfoWidth: Float,
    writtenCells: List<QuarterHeaderAssessmentCell>,
    performanceCells: List<QuarterHeaderAssessmentCell>,
    examCell: QuarterHeaderAssessmentCell,
    writtenSummaryCells: List<QuarterHeaderSummaryCell>,
    performanceSummaryCells: List<QuarterHeaderSummaryCell>,
    examSummaryCells: List<QuarterHeaderSummaryCell>,
    scrollState: ScrollState,
    dateValues: Map<String, String>,
    maxScoreValues: Map<String, String>,
    onOpenHeaderEditor: (String, String, String, String) -> Unit,
    columnLocks: Map<String, Boolean>,
    columnColors: Map<String, Color>,
    headerMenuCellKey: String?,
    onOpenHeaderMenu: (String) -> Unit,
    onDismissHeaderMenu: () -> Unit,
    onToggleColumnLock: (String) -> Unit,
    onClearColumn: (String) -> Unit,
    onResetHeader: (String) -> Unit,
    onOpenBulkScore: (QuarterHeaderAssessmentCell) -> Unit,
    onSetColumnColor: (String, Color) -> Unit,
    onOpenScoreEntry: (QuarterHeaderAssessmentCell) -> Unit,
    onEditAssessment: (QuarterHeaderAssessmentCell) -> Unit,
    onArchiveAssessment: (QuarterHeaderAssessmentCell) -> Unit,
    onToggleRelease: (QuarterHeaderAssessmentCell) -> Unit,
    onDeleteAssessment: (QuarterHeaderAssessmentCell) -> Unit
) {
    // Named arguments keep this pass-through correct even if GradebookTable declares its
    // parameters in a different order.
    GradebookTable(
        tab = tab,
        learnerInfoWidth = learnerInfoWidth,
        writtenCells = writtenCells,
        performanceCells = performanceCells,
        examCell = examCell,
        writtenSummaryCells = writtenSummaryCells,
        performanceSummaryCells = performanceSummaryCells,
        examSummaryCells = examSummaryCells,
        scrollState = scrollState,
        dateValues = dateValues,
        maxScoreValues = maxScoreValues,
        onOpenHeaderEditor = onOpenHeaderEditor,
        columnLocks = columnLocks,
        columnColors = columnColors,
        headerMenuCellKey = headerMenuCellKey,
        onOpenHeaderMenu = onOpenHeaderMenu,
        onDismissHeaderMenu = onDismissHeaderMenu,
        onToggleColumnLock = onToggleColumnLock,
        onClearColumn = onClearColumn,
        onResetHeader = onResetHeader,
        onOpenBulkScore = onOpenBulkScore,
        onSetColumnColor = onSetColumnColor,
        onOpenScoreEntry = onOpenScoreEntry,
        onEditAssessment = onEditAssessment,
        onArchiveAssessment = onArchiveAssessment,
        onToggleRelease = onToggleRelease,
        onDeleteAssessment = onDeleteAssessment
    )
}
