/*
 * Maps an admin thread message to its id, for use as a lazy-list item key.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminMessageThreadItem

private object AdminMessageIdKey : Function1<AdminMessageThreadItem, Any> {
    override fun invoke(item: AdminMessageThreadItem): Any = item.id
}
