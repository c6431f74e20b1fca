/*
 * Draws a text button whose click runs ReleaseAssessmentAction. The action receives the
 * assessment, the coroutine scope, the pending-release state, the releasing flag, the refresh
 * callback and the context.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope

@Composable
private fun ReleaseAssessmentDialog(
    assessment: AdminSubjectGradebookAssessmentItem,
    releaseScope: CoroutineScope,
    assessmentPendingRelease: MutableState<AdminSubjectGradebookAssessmentItem?>,
    releasing: Boolean,
    onRefreshConsolidatedGradebook: (Int) -> Unit,
    context: Context
) {
    TextButton(
        onClick = ReleaseAssessmentAction(
            assessment,
            releaseScope,
            assessmentPendingRelease,
            releasing,
            onRefreshConsolidatedGradebook,
            context
        )
    ) {
        // The label gets the same releasing flag as the click action, so both use the value from
        // this composition.
        ReleaseButtonLabel(releasing)
    }
}
