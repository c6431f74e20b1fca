package com.belsavia.smasapp

internal class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // Same indexing rule as the key lookup: i must be a valid index into items.
        return contentType(items[i])
    }
}
