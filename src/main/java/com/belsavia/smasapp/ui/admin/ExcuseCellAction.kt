/*
 * Builds a cell-menu callback that closes the menu first, then passes the assessment's id and the
 * fixed status "excused" to onSetExcuse.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal fun ExcuseCellAction(
    onSetExcuse: (String, String) -> Unit,
    assessment: AdminSubjectGradebookAssessmentItem,
    cellMenuOpen: MutableState<Boolean>,
) = {
    cellMenuOpen.value = false
    onSetExcuse(assessment.assessment_id, "excused")
}
