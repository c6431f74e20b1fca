/*
 * Returns the content type of items[index]; an index outside items throws.
 */
package com.belsavia.smasapp.ui.tools

class IndexedContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(
            items[index]
        )
    }
}
