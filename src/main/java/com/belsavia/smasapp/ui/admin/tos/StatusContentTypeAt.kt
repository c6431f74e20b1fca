/*
 * Maps an index to the content type of items[index]; out-of-range indexes throw.
 */
package com.belsavia.smasapp.ui.admin.tos

private class StatusContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
