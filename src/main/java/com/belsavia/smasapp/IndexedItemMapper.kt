package com.belsavia.smasapp

// Resolves the content type of the list item at the given index.
class IndexedItemMapper(
    private val contentType: (Quiz) -> Any?,
    private val items: List<Quiz>
) : (Int) -> Any? {
    /**
     * Index must be within items; an out-of-range index throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
