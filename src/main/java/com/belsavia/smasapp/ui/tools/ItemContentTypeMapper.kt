/*
 * Maps a list index to the content type of the item at that index, and an index outside the list
 * throws.
 */
package com.belsavia.smasapp.ui.tools

class ItemContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
