package com.belsavia.smasapp.ui.admin

/**
 * Binds one row's entry so the row's click handler needs no lambda capturing the item.
 */
internal class RowClickAction(private val onRowClick: Picker1<AdminTopPerformerEntry>, private val item: AdminTopPerformerEntry) :
    Action0 {
    override fun invoke() {
        onRowClick(item)
    }
}
