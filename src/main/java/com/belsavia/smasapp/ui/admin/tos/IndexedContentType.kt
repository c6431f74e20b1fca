/*
 * Returns contentType for items[index]; an index outside the list throws.
 */
package com.belsavia.smasapp.ui.admin.tos

fun <T> IndexedContentType(index: Int, items: List<T>, contentType: (item: T) -> Any?): Any? {
    return contentType(items[index])
}
