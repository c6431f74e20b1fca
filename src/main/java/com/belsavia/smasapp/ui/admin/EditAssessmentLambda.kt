/*
 * Opens the assessment editor for an item by wrapping it in a new GradebookAssessmentEditorSeed
 * and storing that seed in the shared editor state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal class EditAssessmentLambda(
    private val editingAssessmentSeed: MutableState<GradebookAssessmentEditorSeed?>,
) : (AdminSubjectGradebookAssessmentItem) -> Unit {
    override fun invoke(it: AdminSubjectGradebookAssessmentItem) {
        editingAssessmentSeed.value = GradebookAssessmentEditorSeed(it)
    }
}
