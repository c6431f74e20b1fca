/*
 * Maps a list index to the content type of the item at that index.
 */
package com.belsavia.smasapp.ui.admin

internal class ItemAtIndexMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside the list throws.
     */
    override fun invoke(index: Int): Any? = run { contentType.invoke(items[index]) }
}
