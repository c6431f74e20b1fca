/*
 * Hands every argument unchanged, in the same order, to AdminColors.ApplyScoreDialog, so both take
 * the same inputs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminSubjectGradebookAssessmentItem

@Composable
fun ScoreEntryDialog(
    assessment: AdminSubjectGradebookAssessmentItem,
    maxScore: Double?,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onApplyScore: (Double) -> Unit
) {
    AdminColors.ApplyScoreDialog(
        assessment,
        maxScore,
        isSaving,
        onDismiss,
        onApplyScore
    )
}
