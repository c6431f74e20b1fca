/*
 * Builds the lazy-list body for one top performer: a ranked row whose click reports its entry.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

internal fun AdminTopPerformerItemContent(
    items: List<AdminTopPerformerEntry>,
    onRowClick: (AdminTopPerformerEntry) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { p2 ->
    val entry = items[p2]
    if (p2 > 0) {
        // Only rows after the first get a divider, so three rows draw two.
        HorizontalDivider(color = adminPanelBorder())
    }
    AdminTopPerformerCompactRow(entry = entry, rank = p2 + 1, onClick = AdminTopPerformerRowClick(onRowClick, entry))
}
