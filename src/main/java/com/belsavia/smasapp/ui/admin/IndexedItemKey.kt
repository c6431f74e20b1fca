/*
 * Adapts a two-argument key function to an index-only lookup by reading items[index] first.
 */
package com.belsavia.smasapp.ui.admin

internal class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
