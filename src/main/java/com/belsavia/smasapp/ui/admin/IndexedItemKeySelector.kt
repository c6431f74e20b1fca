package com.belsavia.smasapp.ui.admin

// Maps a list position to the key of the item at that position.
class IndexedItemKeySelector(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if i is outside items; key sees the raw element, including null.
     */
    override fun invoke(i: Int): Any? = key(items[i])
}
