/*
 * Handles a lock or unlock request from a gradebook column header menu. It closes the menu, finds
 * the header cell by key among the written, performance and exam cells, and flips that column's
 * flag in the shared columnLocks map. It then sends the updated assessment to onUpdateAssessment
 * and records a history entry whose undo and redo reapply the old and new values. Cells without an
 * assessment id are ignored, but the menu still closes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import dto.Assessment

internal class ColumnLockToggle(
    private val writtenHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val performanceHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val examHeaderCell: QuarterHeaderAssessmentCell,
    private val columnLocks: SnapshotStateMap<String, Boolean>,
    private val onUpdateAssessment: (Int, Assessment) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKey: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(cellKey: String) {
        // The menu is closed before the lookup, so it closes even when no matching cell is found.
        headerMenuCellKey.value = null
        // The search runs over written cells, then performance cells, then the exam cell. If keys
        // are duplicated, the first match wins.
        val cell =
            (writtenHeaderCells + performanceHeaderCells + listOf(examHeaderCell)).firstOrNull {
                it.key == cellKey
            }
        val assessment = cell?.assessment
        if (assessment?.assessment_id != null) {
            // Columns without an entry count as locked.
            val current = columnLocks[cellKey] ?: true
            // Example: a column with no map entry counts as locked (true), so next is false and
            // the column becomes unlocked.
            val next = !current
            columnLocks[cellKey] = next
            onUpdateAssessment(
                assessment.assessment_id,
                assessment.copy(column_locked = next),
            )
            // The label describes the action just taken. For example, if current is true, the
            // label reads "Unlock" followed by the assessment title. Undo restores current and
            // redo reapplies next, both on the same assessment snapshot.
            onRecordHistory(
                GradebookHistoryAction(
                    label = "${if (current) "Unlock" else "Lock"} ${assessment.title}",
                    undo =
                        ToggleCellLockAction(
                            columnLocks,
                            cellKey,
                            current,
                            onUpdateAssessment,
                            assessment,
                        ),
                    redo =
                        ToggleCellLock(
                            columnLocks,
                            cellKey,
                            next,
                            onUpdateAssessment,
                            assessment,
                        ),
                ),
            )
        }
    }
}
