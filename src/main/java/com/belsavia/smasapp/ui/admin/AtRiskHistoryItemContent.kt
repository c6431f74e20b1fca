/*
 * Builds the per-index row renderer for a lazy list of at-risk attendance history entries, drawing
 * a themed divider above every row except the first.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.belsavia.smasapp.data.model.AdminAttendanceHistoryEntry

/**
 * The index must fall within items, so the list's item count has to match items.size.
 */
fun AtRiskHistoryItemContent(
    items: List<AdminAttendanceHistoryEntry>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = items[index]
    // Separator between consecutive history rows
    if (index > 0) {
        HorizontalDivider(
            color = adminPanelBorder(),
        )
    }
    AdminAtRiskHistoryRow(entry = entry)
}
