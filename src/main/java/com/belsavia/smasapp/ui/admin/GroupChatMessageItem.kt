/*
 * Renders the group-chat message at a given index and marks it as the admin's own when
 * normalizeUserKey gives the same result for the sender and the admin username.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.AdminMessageThreadItem

@Composable
fun LazyItemScope.GroupChatMessageItem(index: Int, items: List<AdminMessageThreadItem>, adminUsername: String) {
    // The index must be within the bounds of items, or this lookup throws.
    val item = items[index]
    val mine = normalizeUserKey(item.sender_username) == normalizeUserKey(adminUsername)
    MessengerBubble(
        item = item,
        mine = mine,
        showSenderLabel = true,
        senderLabel = item.sender_username
    )
}
