/*
 * Builds the per-index row renderer for the admin chat recipient list. It maps each recipient to a
 * messenger row with avatar, unread count and online status, and it passes the username to the
 * selection callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.belsavia.smasapp.data.model.AdminChatRecipientItem
import com.belsavia.smasapp.ui.common.resolveOptionalStudentAvatarModel

/**
 * The returned lambda reads items[index], so the index must lie within items. A row shows as
 * selected only outside broadcast mode and only when the username matches. The unread count
 * defaults to 0 when the username has no entry, and any casing of "online" marks the row online.
 * The click handler is remembered per callback and recipient, so it stays the same across
 * recompositions until either one changes.
 */
private fun RecipientItemContent(
    items: List<AdminChatRecipientItem>,
    isBroadcastMode: Boolean,
    selectedRecipient: String?,
    unreadMessageCounts: Map<String, Int>,
    onSelectRecipient: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val recipient = items[index]
    MessengerRecipientRow(
        title = recipient.full_name,
        subtitle = "@${recipient.username}",
        searchQuery = recipient.full_name,
        avatarModel = resolveOptionalStudentAvatarModel(
            context = LocalContext.current,
            usernameFallback = recipient.username,
            rawAvatarUrl = recipient.avatar_url,
        ),
        isSelected = !isBroadcastMode && selectedRecipient == recipient.username,
        unreadCount = unreadMessageCounts[recipient.username] ?: 0,
        isOnline = recipient.status.equals("online", ignoreCase = true),
        onClick = remember(onSelectRecipient, recipient) {
            { onSelectRecipient(recipient.username) }
        },
    )
}
