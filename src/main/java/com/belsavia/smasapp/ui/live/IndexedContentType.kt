/*
 * Adapts a per-item content type function into an index lookup over items. An out-of-range index
 * throws.
 */
package com.belsavia.smasapp.ui.live

private class IndexedContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(intValue: Int): Any? = contentType(items[intValue])
}
