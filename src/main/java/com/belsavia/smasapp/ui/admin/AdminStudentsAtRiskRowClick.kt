/*
 * Binds a risk-student row to its click callback as a no-argument function.
 */
package com.belsavia.smasapp.ui.admin

private class AdminStudentsAtRiskRowClick(
    private val onRowClick: (AdminRiskStudentRow) -> Unit,
    private val row: AdminRiskStudentRow,
) : () -> Unit {
    override fun invoke() {
        onRowClick(row)
    }
}
