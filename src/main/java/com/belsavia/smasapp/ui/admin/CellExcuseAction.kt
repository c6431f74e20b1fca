/*
 * Click handler for a gradebook cell menu: it closes the menu first, then reports the item's
 * assessment_id with the fixed value "included".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookAssessmentItem

class CellExcuseAction(
    private val onSetExcuse: (String, String) -> Unit,
    private val a: AdminSubjectGradebookAssessmentItem,
    private val cellMenuOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        cellMenuOpen.value = false
        onSetExcuse(a.assessment_id, "included")
    }
}
