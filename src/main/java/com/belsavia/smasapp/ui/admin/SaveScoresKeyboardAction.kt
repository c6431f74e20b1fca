/*
 * Saves the score sheet when Done is pressed on the last score field. It passes the assessment,
 * the sheet, both per-student maps, onSave and validationMessage unchanged to
 * ManualAssessmentScoreEntryDialogSaveScores.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SaveScoresKeyboardAction(
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val assessment: com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: com.belsavia.smasapp.data.model.AdminGradebookAssessmentScoreSheetResponse,
    private val rawScoreMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, String>,
    private val remarksMap: androidx.compose.runtime.snapshots.SnapshotStateMap<Int, String>,
    private val onSave: (com.belsavia.smasapp.data.model.AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val validationMessage: MutableState<String?>
) : Function1<androidx.compose.foundation.text.KeyboardActionScope, Unit> {
    override fun invoke(p1: androidx.compose.foundation.text.KeyboardActionScope) {
        // Focus is cleared before the save call, so editing ends and the keyboard is dismissed
        // first.
        focusManager.clearFocus()
        ManualAssessmentScoreEntryDialogSaveScores(
            assessment = assessment,
            scoreSheet = scoreSheet,
            rawScoreMap = rawScoreMap,
            remarksMap = remarksMap,
            onSave = onSave,
            validationMessage = validationMessage
        )
    }
}
