/*
 * Holds every argument the TOS editor needs and renders it by passing them all to showTosEditor in
 * one composable call. Dismissal and saving go back to the caller through onDismiss and onSave,
 * and onSave receives a nullable string.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.StudentClassSummary
import app.dto.TosSummaryItem

private class TosEditorContent2(
    private val seed: TosSummaryItem?,
    private val isSaving: Boolean,
    private val registrationSemesters: List<String>,
    private val classes: List<StudentClassSummary>,
    private val initialAssessmentType: String,
    private val initialClassId: String?,
    private val classesRefreshError: String?,
    private val onNavigateToManageClasses: () -> Unit,
    private val onDismiss: () -> Unit ,
    private val onSave: (String?) -> Unit

) {
    @Composable
    fun invoke() {
        // Arguments are passed by name and unchanged, so a new editor parameter also needs a
        // matching field here.
        showTosEditor(
            seed = seed,
            isSaving = isSaving,
            registrationSemesters = registrationSemesters,
            classes = classes,
            initialAssessmentType = initialAssessmentType,
            initialClassId = initialClassId,
            classesRefreshError = classesRefreshError,
            onNavigateToManageClasses = onNavigateToManageClasses,
            onDismiss = onDismiss,
            onSave = onSave
        )
    }
}
