package com.belsavia.smasapp.ui.admin

// Key lambda for indexed items: passes the index and the item at that index.
internal class IndexedItemLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * The index must be valid for `items`. An index out of range throws instead of producing a
     * key.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
