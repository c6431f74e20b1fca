/*
 * Builds the per-index row renderer for an admin message thread: it fetches the item at the index,
 * decides whether it counts as the admin's own, and passes it to MessengerBubble with the sender's
 * avatar URL and pin and delete callbacks. Names are trimmed and lowercased with Locale.ROOT, so
 * matching ignores the device language.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.belsavia.smasapp.data.model.AdminMessageThreadItem
import java.util.Locale

/**
 * The pin callback sends the inverse of is_pinned; both callbacks are remembered per item and
 * handler; an unknown sender yields a null avatar URL.
 */
fun MessengerItemContent(
    items: List<AdminMessageThreadItem>,
    adminUsername: String,
    isBroadcastMode: Boolean,
    recipientAvatarUrls: Map<String, String>,
    onTogglePinnedMessage: (Int, Boolean) -> Unit,
    onDeleteMessage: (Int) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    // Messages from the signed-in admin or the generic "admin" account are shown as own.
    val isOwn = item.sender_username.trim().lowercase(Locale.ROOT) ==
        adminUsername.trim().lowercase(Locale.ROOT) ||
        item.sender_username.trim().lowercase(Locale.ROOT) == "admin"
    MessengerBubble(
        item = item,
        isOwn = isOwn,
        isBroadcastMode = isBroadcastMode,
        senderAvatarName = item.sender_username,
        senderAvatarUrl = recipientAvatarUrls[normalizeUserKey(item.sender_username)],
        onTogglePin = remember(onTogglePinnedMessage, item) {
            { onTogglePinnedMessage(item.id, !item.is_pinned) }
        },
        onDeleteMessage = remember(onDeleteMessage, item) {
            { onDeleteMessage(item.id) }
        }
    )
}
