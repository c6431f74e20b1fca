/*
 * Shows a single text button, labelled by MoveToBinButtonLabel, that runs DeleteAssessmentAction
 * for one assessment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminSubjectGradebookAssessmentItem

@Composable
private fun DeleteAssessmentDialog(
    assessment: AdminSubjectGradebookAssessmentItem,
    onDeleteGradebookAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    assessmentPendingDelete: MutableState<AdminSubjectGradebookAssessmentItem?>
) {
    // Keyed on all three inputs, so the remembered handler is rebuilt whenever the assessment, the
    // callback or the pending-delete state changes.
    TextButton(
        onClick = remember(onDeleteGradebookAssessment, assessment, assessmentPendingDelete) { DeleteAssessmentAction( onDeleteGradebookAssessment = onDeleteGradebookAssessment, assessment = assessment, assessmentPendingDelete = assessmentPendingDelete ) },
        content = MoveToBinButtonLabel
    )
}
