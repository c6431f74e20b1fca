/*
 * Renders a text button whose click handler is an ArchiveAssessmentAction built from the archive
 * callback, the chosen assessment and the shared pending-archive state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dto.AdminSubjectGradebookAssessmentItem

private class ArchiveAssessmentContent(
    private val onArchiveGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val assessmentPendingArchive: MutableState<AdminSubjectGradebookAssessmentItem?>,
) {
    @Composable
    operator  fun invoke() {
TextButton(
                            onClick = remember(onArchiveGradebookAssessment, assessment, assessmentPendingArchive) {
                                ArchiveAssessmentAction(onArchiveGradebookAssessment = onArchiveGradebookAssessment, assessment = assessment, assessmentPendingArchive = assessmentPendingArchive)
                            },
                        ) {
                            Text("Archive — hide from gradebook")
                        }
}

}
