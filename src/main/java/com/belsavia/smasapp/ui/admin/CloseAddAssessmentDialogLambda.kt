/*
 * Dismisses the add-assessment dialog by hiding it and clearing the chosen activity category, so
 * no stale category remains for a later opening.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CloseAddAssessmentDialogLambda(
    private val showAddAssessmentDialog: MutableState<Boolean>,
    private val pendingAssessmentCategory: MutableState<GradebookActivityCategory?>,
) : () -> Unit {
    override fun invoke() {
        showAddAssessmentDialog.value = false
        pendingAssessmentCategory.value = null
    }
}
