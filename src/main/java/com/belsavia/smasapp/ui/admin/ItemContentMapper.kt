/*
 * Looks up the item at an index and returns its content type.
 */
package com.belsavia.smasapp.ui.admin

class ItemContentMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        return contentType(items[it])
    }
}
