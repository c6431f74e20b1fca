/*
 * Marks the conversation with the selected peer as read up to its newest message id, then bumps a
 * version counter so observers recompute read state.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.content.edit
import app.dto.AnnouncementItem

internal fun markPeerMessagesReadAction(
    conversationMessages: List<AnnouncementItem>,
    context: Context,
    username: String,
    selectedMessageRecipientUsername: MutableState<String?>,
    peerReadStateVersion: MutableState<Int>
) {
    val peer = selectedMessageRecipientUsername.value?.trim().orEmpty()
    if (peer.isBlank()) return
    // For ids 3, 7 and 5 this gives 7. An empty conversation gives 0.
    val latestServerId = conversationMessages.maxOfOrNull { it.id } ?: 0
    val readCount = getPeerReadCount(context, username, peer)
    // When nothing is newer than the stored count, the function returns before any write or
    // version bump.
    if (latestServerId <= readCount) return
    if (username.isNotBlank()) {
        studentPeerReadStatePrefs(context)
            .edit {
                putInt(seenKey(username, peer), latestServerId.coerceAtLeast(0))
            }
    }
    // The counter is bumped even when a blank username skipped the write.
    peerReadStateVersion.value = peerReadStateVersion.value + 1
}
