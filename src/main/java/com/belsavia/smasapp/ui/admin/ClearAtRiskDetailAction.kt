/*
 * Callback that clears the selected at-risk detail row to null, so readers of that state see no
 * selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSubjectGradebookStudentRow

class ClearAtRiskDetailAction(private val atRiskDetailRow: MutableState<AdminSubjectGradebookStudentRow?>) :
    () -> Unit {
    override fun invoke() {
        atRiskDetailRow.value = null
    }
}
