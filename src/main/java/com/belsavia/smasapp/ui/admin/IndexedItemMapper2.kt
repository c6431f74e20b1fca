/*
 * Maps a list index to a content type by passing the item at that index to the given function; an
 * index out of range throws.
 */
package com.belsavia.smasapp.ui.admin

class IndexedItemMapper2(private val contentType: (block: Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
