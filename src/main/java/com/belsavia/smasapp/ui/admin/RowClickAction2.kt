/*
 * Row click action that passes its bound top-performer entry to onRowClick.
 */
package com.belsavia.smasapp.ui.admin

private class RowClickAction2(
    private val onRowClick: (AdminTopPerformerEntry) -> Unit,
    private val item: AdminTopPerformerEntry,
) : () -> Unit {
    override fun invoke() = onRowClick(item)
}
