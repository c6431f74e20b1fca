/*
 * Closes the header menu and, for cells that have an assessment, starts a bulk score session
 * holding that assessment and a max score.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class QuarterHeaderBulkScoreSelect(
    private val headerMaxScoreValues: SnapshotStateMap<String, String>,
    private val headerMenuCellKeyDelegate: MutableState<String?>,
    private val bulkScoreSessionDelegate: MutableState<GradebookBulkScoreSession?>
) : (QuarterHeaderAssessmentCell) -> Unit {
    override fun invoke(cell: QuarterHeaderAssessmentCell) {
        headerMenuCellKeyDelegate.value = null
        val assessment = cell.assessment ?: return
        // Edited header text wins when it parses, so "50" gives 50.0, while blank or "abc" falls
        // back to the assessment's stored max.
        val maxScore = headerMaxScoreValues[cell.key]?.toDoubleOrNull() ?: assessment.max_score
        bulkScoreSessionDelegate.value = GradebookBulkScoreSession(assessment, maxScore)
    }
}
