/*
 * Turns a per-item content-type function into an index lookup over items; out-of-range indexes
 * throw.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminMessageThreadItem

class ItemContentTypeAt(
    private val contentType: (AdminMessageThreadItem) -> Any?,
    private val items: List<AdminMessageThreadItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
