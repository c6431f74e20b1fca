/*
 * Maps a list index to the content type of the item at that index, using contentType.
 */
package com.belsavia.smasapp.ui.live

internal class LazyItemContentTypeFunction(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
