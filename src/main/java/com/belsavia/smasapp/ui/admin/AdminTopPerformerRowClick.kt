/*
 * Click callback that hands its stored entry to the row handler when invoked.
 */
package com.belsavia.smasapp.ui.admin

internal class AdminTopPerformerRowClick(
    val onRowClick: (AdminTopPerformerEntry) -> Unit,
    val entry: AdminTopPerformerEntry,
) : () -> Unit {
    override fun invoke() {
        onRowClick(entry)
    }
}
