package com.belsavia.smasapp.ui.admin

private class IndexedItemContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    // No content type is set; the item is only read
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
