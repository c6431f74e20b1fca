/*
 * Reads the item at the given index, so an out-of-range index throws, and returns null for any
 * valid index.
 */
package com.belsavia.smasapp.ui.admin

internal class ItemAtIndexAction internal constructor(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
