package com.belsavia.smasapp.ui.admin

class RowClickAction4(
    private val onRowClick: (AdminRiskStudentRow) -> Unit,
    private val row: AdminRiskStudentRow,
) : () -> Unit {
    override fun invoke() {
        // Passes the row captured at construction, not one looked up at click time.
        onRowClick(row)
    }
}
