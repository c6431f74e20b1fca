/*
 * Wraps a TopPerformersList call in a composable lambda object so it can fill content slots. The
 * entries and the row-click handler are passed through unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private class EntryListContent(
    private val entries: List<AdminTopPerformerEntry>,
    private val onRowClick: (AdminTopPerformerEntry) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {

                    TopPerformersList(
                        entries = entries,
                        onRowClick = onRowClick
                    )

    }
}
