/*
 * Submits a new assessment request through the create callback, then hides the add-assessment
 * dialog and clears its pending category.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest

internal class CreateAssessmentLambda(
    private val onCreateGradebookAssessment: (AdminGradebookAssessmentCreateRequest) -> Unit,
    private val showAddAssessmentDialog: MutableState<Boolean>,
    private val pendingAssessmentCategory: MutableState<GradebookActivityCategory?>,
) : (AdminGradebookAssessmentCreateRequest) -> Unit {
    override fun invoke(request: AdminGradebookAssessmentCreateRequest) {
        // The dialog closes as soon as this callback returns. Nothing here waits on or checks a
        // result, because the callback returns Unit.
        onCreateGradebookAssessment(request)
        showAddAssessmentDialog.value = false
        pendingAssessmentCategory.value = null
    }
}
