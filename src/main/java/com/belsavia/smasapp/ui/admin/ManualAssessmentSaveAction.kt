/*
 * Wraps the score-sheet save as a no-argument callback that a button can call directly. It
 * captures the assessment, its score sheet, the raw-score and remarks maps, the save callback and
 * the validation message state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse
import com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

/**
 * Holds references to the snapshot maps rather than values, so each call reads whatever the user
 * has entered by that moment.
 */
private class ManualAssessmentSaveAction(
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse,
    private val rawScoreMap: SnapshotStateMap<Int, String>,
    private val remarksMap: SnapshotStateMap<Int, String>,
    private val onSave: (AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val validationMessage: MutableState<String?>
) : () -> Unit {
    /**
     * Hands all work to saveScores, passing every captured value by name, so the outcome depends
     * wholly on that function.
     */
    override fun invoke() = saveScores(
        assessment = assessment,
        scoreSheet = scoreSheet,
        rawScoreMap = rawScoreMap,
        remarksMap = remarksMap,
        onSave = onSave,
        validationMessage = validationMessage
    )
}
