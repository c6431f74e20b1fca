/*
 * Maps a list index to the content type of the item there.
 */
package com.belsavia.smasapp

internal class IndexedListMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
