/*
 * Fills a lazy list with an optional none row, then one row per taxonomy item keyed through
 * TaxonomyItemKey, and shows an empty message only when there are no items and no none row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListScope
import app.dto.TaxonomyItem

internal class SelectableListContent(
    private val allowNone: Boolean,
    private val items: List<TaxonomyItem>,
    private val onSelect: (String?) -> Unit,
    private val noneLabel: String,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        if (allowNone) {
            // Added before the items, so it stays at the top of the list.
            lazyListScope.item {
                NoneOptionItem(onSelect, noneLabel)
            }
        }

        lazyListScope.items(
            count = items.size,
            key = ItemKeyMapper(TaxonomyItemKey, items),
            contentType = IndexedItemMapper(NullContentType, items),
        ) { index: Int ->
            ItemListContent(items, onSelect, index)
        }

        // With allowNone set, the none row alone fills an empty list, so the message is skipped.
        if (items.isEmpty() && !allowNone) {
            lazyListScope.item {
                EmptyEventsMessage()
            }
        }
    }
}
