/*
 * Handles a tap on a quarter header cell by closing the header menu and opening a bulk-score
 * session for that cell's assessment. It uses the header's edited max score when one parses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HeaderCellSelectionHandler(
    private val headerMaxScoreValues: Map<String, String>,
    private val headerMenuCellKey: MutableState<String?>,
    private val bulkScoreSession: MutableState<GradebookBulkScoreSession?>
) : (QuarterHeaderAssessmentCell) -> Unit {
    override fun invoke(cell: QuarterHeaderAssessmentCell) {
        // The menu closes first, so it also closes for cells with no assessment, which then return
        // early.
        headerMenuCellKey.value = null
        val assessment = cell.assessment ?: return
        // The header text is parsed as a double, e.g. "20" gives 20.0. A missing key, blank, or
        // non-numeric text such as "abc" falls back to the assessment's max_score.
        val headerMaxScore = headerMaxScoreValues[cell.key]
            ?.toDoubleOrNull()
            ?: assessment.max_score
        bulkScoreSession.value = GradebookBulkScoreSession(
            assessment = assessment,
            maxScore = headerMaxScore
        )
    }
}
