/*
 * Adapts a per-item key function to a lookup by index into the given list.
 */
package com.belsavia.smasapp.ui.admin.tos

internal class ItemKeyMapper(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
