/*
 * Row callback that stores the chosen AdminRiskStudentRow in shared state, replacing any row
 * stored earlier.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetAtRiskDetailRow(
    private val atRiskDetailRow: MutableState<AdminRiskStudentRow?>,
) : (AdminRiskStudentRow) -> Unit {
    override fun invoke(
        row: AdminRiskStudentRow,
    ) {
            atRiskDetailRow.value = row
    }
}
