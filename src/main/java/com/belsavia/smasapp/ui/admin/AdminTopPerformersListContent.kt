/*
 * Adds one lazy-list item per top performer row, each drawn by AdminTopPerformerItemContent with
 * rank and click handling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope

internal class AdminTopPerformersListContent(
    val rows: List<AdminTopPerformerEntry>,
    val onRowClick: (AdminTopPerformerEntry) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // An empty rows list adds no items, and with a null key items are keyed by position.
        p1.items(
            count = rows.size,
            key = null,
            contentType = AdminTopPerformerItemContentType(rows),
            itemContent = AdminTopPerformerItemContent(rows, onRowClick),
        )
    }
}
