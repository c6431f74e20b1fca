/*
 * Menu action that closes the menu, then passes its captured assessment to onEditAssessment.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal class EditAssessmentMenuAction(
    private val onEditAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    private val assessment: AdminSubjectGradebookAssessmentItem,
    private val menuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The menu is closed before the callback runs, so the edit flow never sees it open.
        menuOpen.value = false
        onEditAssessment.invoke(assessment)
        return
    }
}
