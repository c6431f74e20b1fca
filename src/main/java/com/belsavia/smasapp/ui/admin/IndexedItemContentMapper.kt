/*
 * Adapts a per-item contentType function into one that takes list indices, which must be in range.
 */
package com.belsavia.smasapp.ui.admin

private fun <T> indexedItemContentType(items: List<T>, contentType: (T) -> Any?): (Int) -> Any? = { index ->
    contentType(items[index])
}
