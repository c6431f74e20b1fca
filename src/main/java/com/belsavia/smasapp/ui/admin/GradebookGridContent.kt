/*
 * Packages the assessment cells, the string-keyed maps of dates, max scores, locks and colours,
 * the open header menu key, the summary cells and every column action callback into a no-argument
 * composable that calls gradebookGrid with them.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Values are fixed at construction, so showing changed locks, colours or headerMenuCellKey needs a
 * new instance rather than reuse of an old one.
 */
class GradebookGridContent(
    private val cells: List<QuarterHeaderAssessmentCell>,
    private val dateValues: Map<String, String>,
    private val maxScoreValues: Map<String, String>,
    private val columnLocks: Map<String, Boolean>,
    private val columnColors: Map<String, Color>,
    private val headerMenuCellKey: String?,
    private val onOpenHeaderMenu: (String) -> Unit,
    private val onDismissHeaderMenu: () -> Unit,
    private val onToggleColumnLock: (String) -> Unit,
    private val onClearColumn: (String) -> Unit,
    private val onResetHeader: (String) -> Unit,
    private val onOpenBulkScore: (String) -> Unit,
    private val onSetColumnColor: (String, Color?) -> Unit,
    private val onOpenScoreEntry: (String) -> Unit,
    private val onEditAssessment: (String) -> Unit,
    private val onArchiveAssessment: (String) -> Unit,
    private val onToggleRelease: (String) -> Unit,
    private val onDeleteAssessment: (String) -> Unit,
    private val onOpenHeaderEditor: (cellKey: String, initialActivity: String, initialDate: String, initialMaxScore: String) -> Unit,
    private val trailingSummaryCells: List<QuarterHeaderSummaryCell>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards each field by name unchanged, so a new grid parameter must be added both to the
        // constructor and here; onOpenHeaderEditor gets a cell key plus initial activity, date and
        // max score strings.
        gradebookGrid(
            cells = cells,
            dateValues = dateValues,
            maxScoreValues = maxScoreValues,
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
            onDeleteAssessment = onDeleteAssessment,
            onOpenHeaderEditor = onOpenHeaderEditor,
            trailingSummaryCells = trailingSummaryCells
        )
    }
}
