/*
 * Adapts a per-item content-type function to a lookup by index into the given list.
 */
package com.belsavia.smasapp.ui.admin.tos

private class ContentTypeMapper(private val contentType: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
