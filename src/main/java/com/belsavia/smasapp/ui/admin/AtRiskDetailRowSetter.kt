/*
 * Serves as a row-tap callback: each call overwrites the shared state with the given risk row,
 * replacing any earlier selection.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Stores the selected row in [atRiskDetailRow]. */
class AtRiskDetailRowSetter(
    private val atRiskDetailRow: MutableState<AdminRiskStudentRow?>
) : (AdminRiskStudentRow) -> Unit {

    override fun invoke(ts: AdminRiskStudentRow) {
        atRiskDetailRow.value = ts
    }
}
