/*
 * Opens the assessment editor in edit mode by setting the shared seed to an Edit wrapping the
 * chosen assessment.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem

private class SetEditingAssessmentSeed(
    private val editingAssessmentSeed: androidx.compose.runtime.MutableState<GradebookAssessmentEditorSeed?>,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(it: AdminSubjectGradebookAssessmentItem) {
        editingAssessmentSeed.value = GradebookAssessmentEditorSeed.Edit(it)
    }
}
