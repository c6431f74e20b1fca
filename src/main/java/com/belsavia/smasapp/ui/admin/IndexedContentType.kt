/*
 * Adapts an item-based content type function to index lookups by first reading the item at that
 * index.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminChatRecipientItem

private class IndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<AdminChatRecipientItem>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
