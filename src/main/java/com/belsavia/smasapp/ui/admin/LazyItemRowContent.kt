/*
 * Renders one admin message-thread row by index. It looks up the message in the captured list and
 * hands it to MessageItem with the admin flag set and the sender as the current username.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.AdminMessageThreadItem

class LazyItemRowContent(
    private val items: List<AdminMessageThreadItem>,
    private val adminUsername: String,
    private val pendingImagePreviews: SnapshotStateMap<String, String>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // The index must fall within items; an index past the end of the list throws.
        val message = items[index]
        // Both usernames pass through normalizeUsername before comparison. Any difference that
        // function removes therefore does not stop a message from showing as the admin's own.
        val isMe = message.senderUsername.normalizeUsername() == adminUsername.normalizeUsername()
        MessageItem(
            message = message,
            isMe = isMe,
            isAdmin = true,
            currentUsername = message.senderUsername,
            // Unsent messages (negative id) show the locally cached preview of their attachment.
            pendingImagePreview = message.attachmentName?.takeIf { message.id < 0 }?.let(pendingImagePreviews::get),
        )
    }
}
