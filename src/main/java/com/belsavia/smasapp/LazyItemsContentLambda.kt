/*
 * Supplies a lazy list's content: each time it runs, it reads the current item list and registers
 * one entry per item, with keys, content types and rows all built from that list.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

internal class LazyItemsContentLambda(
    private val itemsState: State<List<Any?>>,
    private val visuals: AppPalette,
    private val onOpenItem: (Any?) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The state is read once, so the count, keys, content types and rows all use the same
        // list.
        val items = itemsState.value
        lazyListScope.items(
            count = items.size,
            key = IndexedItemKeyMapper(ClassPostKeyFormatter, items),
            contentType = IndexToContentMapper(NullSelector, items),
            itemContent = LazyItemContent(items, visuals, onOpenItem)
        )
    }
}
