/*
 * Binds one row to a row-click callback, so each invocation passes that same row.
 */
package com.belsavia.smasapp.ui.admin

private class AtRiskRowClick(
    private val onRowClick: (AdminRiskStudentRow) -> Unit,
    private val row: AdminRiskStudentRow,
) : () -> Unit {
    override fun invoke() {
        onRowClick(row)
    }
}
