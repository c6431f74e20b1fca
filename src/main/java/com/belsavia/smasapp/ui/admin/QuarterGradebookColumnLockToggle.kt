/*
 * Flips the lock state of one quarter header column, saves the change and records a history entry
 * so it can be undone and redone. The column key is looked up among the written, performance and
 * exam header cells to find its assessment. The new state goes into the shared lock map and is
 * sent through the update callback. The history entry holds a restorer for undo and an applier for
 * redo, and both share the same map, callback and assessment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest

internal class QuarterGradebookColumnLockToggle(
    private val writtenHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val performanceHeaderCells: List<QuarterHeaderAssessmentCell>,
    private val examHeaderCell: QuarterHeaderAssessmentCell,
    private val columnLocks: SnapshotStateMap<String, Boolean>,
    private val onUpdateAssessment: (Int?, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerMenuCellKey: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(cellKey: String) {
        // The header menu closes first, so it also closes when no assessment matches and nothing
        // else happens.
        headerMenuCellKey.value = null
        // Only the first cell with a matching key is used, and the exam cell is checked last.
        val matchedAssessment = (writtenHeaderCells + performanceHeaderCells + listOf(examHeaderCell))
            .firstOrNull { it.key == cellKey }
            ?.assessment
        // Cells without an assessment, or whose assessment has no id, are skipped and no history
        // entry is recorded.
        if (matchedAssessment?.assessment_id == null) {
            return
        }
        // Columns without an explicit entry count as locked.
        val previousLocked = columnLocks[cellKey] ?: true
        // For example, a column with no entry gives previousLocked true and nextLocked false, so
        // the column is unlocked.
        val nextLocked = !previousLocked
        columnLocks[cellKey] = nextLocked
        onUpdateAssessment(
            matchedAssessment.assessment_id,
            matchedAssessment.toAssessmentUpdateRequest(
                isLocked = nextLocked
            )
        )
        // The label names the action just taken: a column that was unlocked gives "Lock <title>",
        // and one that was locked gives "Unlock <title>".
        onRecordHistory(
            GradebookHistoryAction(
                label = if (!previousLocked) {
                    "Lock ${matchedAssessment.title}"
                } else {
                    "Unlock ${matchedAssessment.title}"
                },
                undo = QuarterGradebookColumnLockRestorer(
                    columnLocks = columnLocks,
                    cellKey = cellKey,
                    previousLocked = previousLocked,
                    onUpdateAssessment = onUpdateAssessment,
                    matchedAssessment = matchedAssessment
                ),
                redo = QuarterGradebookColumnLockApplier(
                    columnLocks = columnLocks,
                    cellKey = cellKey,
                    nextLocked = nextLocked,
                    onUpdateAssessment = onUpdateAssessment,
                    matchedAssessment = matchedAssessment
                )
            )
        )
    }
}
