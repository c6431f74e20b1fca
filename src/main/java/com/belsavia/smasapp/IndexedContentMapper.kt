/*
 * Maps a lazy-list index to the content type of the item at that index, and the index must be
 * within the list.
 */
package com.belsavia.smasapp

private class IndexedContentMapper(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(
        index: Int
    ): Any {
        return contentType(
            items[index]
        )
    }
}
