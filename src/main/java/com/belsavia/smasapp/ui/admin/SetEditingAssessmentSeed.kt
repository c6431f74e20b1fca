package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import com.belsavia.smasapp.ui.admin.functional.Picker1

/**
 * Opens the assessment editor in edit mode, seeded with the chosen item.
 */
private class SetEditingAssessmentSeed(
    private val editingAssessmentSeed: androidx.compose.runtime.MutableState<GradebookAssessmentEditorSeed?>,
) : Picker1<AdminSubjectGradebookAssessmentItem> {
    override fun invoke(it: AdminSubjectGradebookAssessmentItem) {
        editingAssessmentSeed.value = GradebookAssessmentEditorSeed.Edit(it)
    }
}
