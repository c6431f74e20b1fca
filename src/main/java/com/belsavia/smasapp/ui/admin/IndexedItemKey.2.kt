/*
 * Turns an item key function into an index-based one, so index 2 yields the key of items[2].
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminChatRecipientItem

internal class IndexedItemKey(
    private val key: (Any?) -> Any,
    private val items: List<AdminChatRecipientItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
