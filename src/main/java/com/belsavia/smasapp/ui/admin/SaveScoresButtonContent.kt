/*
 * Draws the save button for one assessment's score sheet. A click runs SaveAssessmentAction with
 * the assessment, the sheet, the raw-score and remarks maps keyed by String, the save callback and
 * the validation message state. Both the button's enabled state and its label come from the same
 * isSaving flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminSubjectGradebookAssessmentItem

private class SaveScoresButtonContent(
    private val isSaving: Boolean,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val scoreSheet: AdminGradebookAssessmentScoreSheetResponse?,
    private val rawScoreMap: SnapshotStateMap<String, String>,
    private val remarksMap: SnapshotStateMap<String, String>,
    private val onSave: ((Any?) -> Unit),
    private val validationMessage: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button is disabled while isSaving is true, so another click cannot start a second
        // save that overlaps the one still running.
        val z = !isSaving
        Button(
            onClick = SaveAssessmentAction(assessment, scoreSheet, rawScoreMap, remarksMap, onSave, validationMessage),
            enabled = z,
            content = SaveScoresButtonLabel(isSaving)
        )
    }
}
