/*
 * Builds the full at-risk list as a LazyListScope builder, emitting one clickable row per entry.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider

internal class AdminAtRiskFullListContent(
    private val visibleRows: List<AdminRiskStudentRow>,
    private val onRowClick: (AdminRiskStudentRow) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Adds one item per visibleRows entry, so an empty list adds nothing.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.itemsIndexed(visibleRows) { index, row ->
            // Divider between rows, not above the first one
            if (index > 0) {
                HorizontalDivider(color = adminPanelBorder())
            }
            // The click callback receives the row it was built for.
            AdminAtRiskStudentRow(row) { onRowClick(row) }
        }
    }
}
