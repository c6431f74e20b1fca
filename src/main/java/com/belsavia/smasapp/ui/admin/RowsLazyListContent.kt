package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Lazy rows for top performers, one item per entry.
 */
internal class RowsLazyListContent(private val rows: List<AdminTopPerformerEntry>, private val onRowClick: (AdminTopPerformerEntry) -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = rows
        val onClick = onRowClick
        // No keys, so items are tracked by index; reordering the rows recomposes by position.
        // Compose calls its item content as a composable lambda, so the item class is invoked from one.
        scope.items(list.size, key = null, contentType = ItemListAccessor(list), itemContent = { index -> LazyRowItemContent(list, onClick)(this, index) })
    }
}
