/*
 * Returns a menu action that closes the menu first and then passes the captured assessment to the
 * delete callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal fun DeleteAssessmentAction(
    onDeleteAssessment: (AdminSubjectGradebookAssessmentItem) -> Unit,
    assessment: AdminSubjectGradebookAssessmentItem,
    menuOpen: MutableState<Boolean>
): () -> Unit {
    return {
        menuOpen.value = false
        onDeleteAssessment(assessment)
    }
}
