package com.belsavia.smasapp.ui.admin

class ItemIndexLookup(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Reads the item at the index; the resulting content type is always null.
    override operator fun invoke(value: Int): Any? {
        items[value]
        return null
    }
}
