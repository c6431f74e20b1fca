/*
 * Renders each list entry as an EntryRow whose click passes that same entry to onOpenItem.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal fun LazyListScope.entryItems(
    items: List<ListEntry>,
    visuals: EntryVisuals,
    onOpenItem: (ListEntry) -> Unit,
) {
    items(items) { item ->
        EntryRow(item, visuals, { onOpenItem(item) })
    }
}
