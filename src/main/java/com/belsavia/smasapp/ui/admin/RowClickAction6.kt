/*
 * Click callback that passes its captured row to onRowClick.
 */
package com.belsavia.smasapp.ui.admin

class RowClickAction6(
    private val onRowClick: (RowData) -> Unit,
    private val row: RowData
) : () -> Unit {
    override fun invoke() {
        onRowClick(row)
    }
}
