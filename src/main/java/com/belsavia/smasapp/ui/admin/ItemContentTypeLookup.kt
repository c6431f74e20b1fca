/*
 * Turns a per-item content-type function into a lookup by position in items.
 */
package com.belsavia.smasapp.ui.admin

private class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
