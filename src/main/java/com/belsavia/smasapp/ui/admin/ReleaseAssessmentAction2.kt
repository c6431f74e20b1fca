/*
 * Confirms the release of an assessment. When the assessment has an id, it launches
 * ReleaseAssessmentCoroutine in the given scope, passing the id, the releasing flag, the refresh
 * callback, the assessment and the context.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.AdminSubjectGradebookAssessmentItem
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ReleaseAssessmentAction2(
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val releaseScope: CoroutineScope,
    private val assessmentPendingRelease: MutableState<AdminSubjectGradebookAssessmentItem?>,
    private val releasing: Boolean,
    private val onRefreshConsolidatedGradebook: (Boolean) -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val assessmentId = assessment.id
        // The pending state is cleared before the id check, so an assessment without an id still
        // dismisses the pending release but launches nothing.
        assessmentPendingRelease.value = null
        if (assessmentId != null) {
            releaseScope.launch(
                block = ReleaseAssessmentCoroutine(assessmentId, releasing, onRefreshConsolidatedGradebook, assessment, context, null)
            )
        }
    }
}
