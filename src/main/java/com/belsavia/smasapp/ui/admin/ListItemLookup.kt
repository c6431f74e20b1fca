/*
 * Wraps a list as an index callback; an out-of-range index throws IndexOutOfBoundsException.
 */
package com.belsavia.smasapp.ui.admin

class ListItemLookup(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
