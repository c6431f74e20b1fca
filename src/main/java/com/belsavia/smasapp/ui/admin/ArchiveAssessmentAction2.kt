/*
 * Click action for a menu entry: it closes the menu by setting the shared flag to false and only
 * then hands its fixed assessment to the archive callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

/** Closes the menu and archives the assessment. */
internal class ArchiveAssessmentAction2(
    private val onArchiveAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val menuOpenState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuOpenState.value = false
        onArchiveAssessment(assessment)
    }
}
