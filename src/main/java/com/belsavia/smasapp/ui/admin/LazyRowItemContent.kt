/*
 * Per-item content for a lazy list of admin rows. It looks up the row at the given index, puts a
 * divider above every row except the first, and draws the row with a click action bound to it.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.dividerColor
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class LazyRowItemContent(
    private val items: List<AdminListRow>,
    private val onRowClick: (AdminListRow) -> Unit
) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must fall within items, because List.get throws for any index outside it.
        val row: AdminListRow = this.items.get(index)
        // Divider between consecutive rows
        if (index > 0) {
            HorizontalDivider(color = dividerColor())
        }
        // The displayed position is one-based, so index 0 is passed as 1.
        RowItem(
            row,
            index + 1,
            RowClickAction5(this.onRowClick, row)
        )
    }
}
