package com.belsavia.smasapp

// Resolves the content type of the list item at the given index.
class ItemTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when the index is outside the captured list.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
