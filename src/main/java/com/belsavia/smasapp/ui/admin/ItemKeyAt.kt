/*
 * Turns a per-item key function into an index lookup; items is indexed on every call.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminMessageThreadItem

class ItemKeyAt(
    private val key: (AdminMessageThreadItem) -> Any,
    private val items: List<AdminMessageThreadItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
