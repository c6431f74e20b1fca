/*
 * Turns a per-item key function into a lookup by position in items.
 */
package com.belsavia.smasapp.ui.admin

private class ItemKeyLookup(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
