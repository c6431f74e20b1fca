/*
 * Closes the cell's menu first and then clears the excuse for the captured assessment by passing
 * its id with null to the excuse callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

internal class CloseCellMenuAction(
    private val onSetExcuse: (String, String?) -> Unit,
    private val a: AdminSubjectGradebookAssessmentItem,
    private val cellMenuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cellMenuOpen.value = false
        onSetExcuse(a.assessment_id, null)
    }
}
