/*
 * Binds one top performer entry to the row click callback.
 */
package com.belsavia.smasapp.ui.admin

internal class RowClickAction(private val onRowClick: (AdminTopPerformerEntry) -> Unit, private val item: AdminTopPerformerEntry) :
    () -> Unit {
    override fun invoke() {
        onRowClick(item)
    }
}
