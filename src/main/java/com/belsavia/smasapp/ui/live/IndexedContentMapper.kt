/*
 * Resolves a list position to the content type of the item stored there.
 */
package com.belsavia.smasapp.ui.live

class IndexedContentMapper(
    private val contentType: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = contentType(items[index])
}
