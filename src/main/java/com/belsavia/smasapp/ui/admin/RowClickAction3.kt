package com.belsavia.smasapp.ui.admin

private class RowClickAction3(
    private val onRowClick: Picker1<AdminTopPerformerEntry>,
    private val item: AdminTopPerformerEntry,
) : Action0 {

    /**
     * Passes the entry this row was built for to the row click callback.
     */
    override fun invoke() {
        onRowClick(item)
    }
}
