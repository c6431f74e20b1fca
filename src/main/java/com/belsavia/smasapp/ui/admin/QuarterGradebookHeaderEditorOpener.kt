/*
 * Opens the header editor by replacing the shared session with a new one that holds the cell key,
 * the kind of edit, the starting value and the assessment. Any session that is already open is
 * replaced.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal class QuarterGradebookHeaderEditorOpener(
    private val headerEditorSession: MutableState<GradebookHeaderEditorSession?>
) : (String, String, String, AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(
        cellKey: String,
        kind: String,
        initialValue: String,
        assessment: AdminSubjectGradebookAssessmentItem
    ) {
        headerEditorSession.value = GradebookHeaderEditorSession(
            cellKey = cellKey,
            kind = kind,
            value = initialValue,
            assessment = assessment
        )
    }
}
