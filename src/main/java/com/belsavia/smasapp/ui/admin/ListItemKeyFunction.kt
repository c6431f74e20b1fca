/*
 * Maps an index to the selector's key for items[index]; an index outside the list throws.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

internal class ListItemKeyFunction(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
