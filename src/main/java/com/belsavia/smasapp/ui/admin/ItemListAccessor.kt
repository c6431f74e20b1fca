package com.belsavia.smasapp.ui.admin

internal class ItemListAccessor(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Always returns null, so no item gets a content type; the indexed read still throws when the
     * index is out of range.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is assigned to it.
        items[index]
        return null
    }
}
