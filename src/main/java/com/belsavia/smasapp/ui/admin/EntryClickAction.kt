/*
 * Binds one top-performer entry to the row click handler, so each invoke reports that same entry.
 */
package com.belsavia.smasapp.ui.admin

class EntryClickAction(
    private val onRowClick: (AdminTopPerformerEntry) -> Unit,
    private val entry: AdminTopPerformerEntry,
) : Function0<Unit> {
    override fun invoke() {
        onRowClick(entry)
    }
}
