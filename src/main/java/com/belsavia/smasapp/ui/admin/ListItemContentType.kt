package com.belsavia.smasapp.ui.admin

/** Captures [contentType], [items] and forwards the call to the stored function target. */
class ListItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index comes from the lazy list, so it must fall within items; an out-of-range index
        // throws.
        val row = items[index]
        return contentType(row)
    }
}
