/*
 * Looks up items at the given index, so an out-of-range index throws; the value returned is null.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class ItemAtIndexCallback(private val items: List<Any?>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
