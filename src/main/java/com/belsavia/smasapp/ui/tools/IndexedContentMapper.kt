/*
 * Maps a list position to the content type of the item at that position, using the given function.
 */
package com.belsavia.smasapp.ui.tools

class IndexedContentMapper
    (private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> {

override operator fun invoke(index: Int): Any? {
    return contentType(items[index])
}
}
