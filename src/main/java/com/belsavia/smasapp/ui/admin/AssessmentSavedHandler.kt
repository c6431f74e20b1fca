/*
 * Handles a saved assessment by sending its hidden flag to
 * SMASAdminGradebook.updateAssessmentVisibility through runAssessmentAction, which also receives
 * the scope, the refresh callback, the context and a success message.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import app.dto.AdminSubjectGradebookAssessmentItem
import kotlinx.coroutines.CoroutineScope

private class AssessmentSavedHandler(
    private val actionScope: CoroutineScope,
    private val onGradebookChanged: () -> Unit,
    private val context: Context,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(assessment: AdminSubjectGradebookAssessmentItem) {
        // An assessment without an id is ignored, so nothing is sent.
        assessment.assessment_id?.let { assessmentId ->
            runAssessmentAction(
                scope = actionScope,
                onRefresh = onGradebookChanged,
                context = context,
                successText = "Saved.",
            ) {
                SMASAdminGradebook.updateAssessmentVisibility(
                    assessmentId = assessmentId,
                    hidden = assessment.hidden == true,
                )
            }
        }
    }
}
