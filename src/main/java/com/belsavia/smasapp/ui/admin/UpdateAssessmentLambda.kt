/*
 * Submits an edit to an existing assessment. It takes the id from the seed's assessment, forwards
 * the request to the update callback, then clears the editor state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest

internal class UpdateAssessmentLambda(
    private val seed: GradebookAssessmentEditorSeed,
    private val onUpdateGradebookAssessment: (Int, AdminGradebookAssessmentCreateRequest) -> Unit,
    private val editingAssessmentSeed: MutableState<GradebookAssessmentEditorSeed?>,
) : (AdminGradebookAssessmentCreateRequest) -> Unit {
    override fun invoke(request: AdminGradebookAssessmentCreateRequest) {
        // When assessment_id is null, no update is sent, but the next line still clears the editor
        // seed.
        seed.assessment.assessment_id?.let { onUpdateGradebookAssessment(it, request) }
        editingAssessmentSeed.value = null
    }
}
