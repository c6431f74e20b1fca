/*
 * Renders one row of a lazy message list: the index picks a thread item. The row works out
 * ownership, avatar and image preview, then hands them to AdminMessageBubble. Pin and delete
 * callbacks are bound to that item.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.AdminMessageThreadItem
import java.util.Locale

internal class MessageListItemContent(
    private val items: List<AdminMessageThreadItem>,
    private val adminUsername: String,
    private val isBroadcastMode: Boolean,
    private val recipientAvatarUrls: Map<String?, String?>,
    private val onTogglePinnedMessage: (AdminMessageThreadItem, Boolean) -> Unit,
    private val onDeleteMessage: (AdminMessageThreadItem) -> Unit,
    private val pendingImagePreviews: SnapshotStateMap<String, String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, since get throws for any position outside the list.
        var item: AdminMessageThreadItem = items.get(index)
        val normalizedAdmin: String = adminUsername.trim().lowercase(Locale.ROOT)
        val normalizedSender = item.senderUsername.trim().lowercase(Locale.ROOT)
        // Both names are trimmed and lowercased with the root locale, so " Ops" matches "ops". A
        // sender named admin counts as own whatever adminUsername is.
        val isOwnMessage = normalizedSender == normalizedAdmin || normalizedSender == "admin"
        val isBroadcast2 = isBroadcastMode
        val senderUsername = item.senderUsername
        // The map keys must be built with normalizeUsernameKey too; a missing key gives a null
        // avatar.
        val avatarUrl = recipientAvatarUrls.get(normalizeUsernameKey(item.senderUsername))
        // Only entries with a negative value look up a locally held preview image
        val attachmentUrl = item.attachmentUrl
        // The local val lets the null check smart-cast the url for the lookup. A missing pending
        // entry also gives null.
        var imagePreviewUrl: String? = if (item.attachmentKind < 0 && attachmentUrl != null) {
            pendingImagePreviews.get(attachmentUrl)
        } else {
            null
        }
        // Rebuilt only when the callback or item changes.
        val onTogglePinned = remember(onTogglePinnedMessage, item) {
            PinToggleAction(
                onTogglePinnedMessage,
                item
            )
        }
        val onDelete = remember(onDeleteMessage, item) {
            DeleteMessageAction(
                onDeleteMessage,
                item
            )
        }
        AdminMessageBubble(
            item,
            isOwnMessage,
            isBroadcast2,
            senderUsername,
            avatarUrl,
            imagePreviewUrl,
            onTogglePinned,
            onDelete
        )
    }
}
