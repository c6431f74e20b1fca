/*
 * Clears the open conversation from view. On click it picks the messages of the open private chat,
 * class or general feed, keeps pinned ones and those with links or attachments, and passes the
 * rest's ids to the repository. The caller passes in MutableState holders for the busy flag,
 * message list, confirmation, error and filter, so every change shows in its UI. The busy flag is
 * set before the coroutine starts and is cleared in its finally block.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.data.model.AnnouncementItem
import kotlinx.coroutines.launch

@Composable
private fun ClearMessagesButton(
    username: String,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    isClearingLocalMessagesState: MutableState<Boolean>,
    selectedMessageRecipientUsernameState: MutableState<String?>,
    selectedMessageClassIdState: MutableState<String?>,
    messagesState: MutableState<List<AnnouncementItem>>,
    showClearConfirmationState: MutableState<Boolean>,
    studentFeedCache: LocalSyncRepository,
    sendErrorState: MutableState<String?>,
    selectedFilterState: MutableState<String>,
    content: @Composable RowScope.() -> Unit
) {
    // These delegates read and write the holders' current values each time they are used, so the
    // click lambda sees the values at click time.
    var isClearingLocalMessages by isClearingLocalMessagesState
    val selectedMessageRecipientUsername by selectedMessageRecipientUsernameState
    val selectedMessageClassId by selectedMessageClassIdState
    var messages by messagesState
    var showClearConfirmation by showClearConfirmationState
    var sendError by sendErrorState
    var selectedFilter by selectedFilterState

    TextButton(
        onClick = {
            if (isClearingLocalMessages) return@TextButton

            val currentUsername = username.trim().lowercase()
            val recipientUsername = selectedMessageRecipientUsername?.trim()?.lowercase()
            val classId = selectedMessageClassId?.trim().orEmpty()
            // Messages of the currently open conversation: a private chat, a class or the general feed
            val scopedMessages = if (!recipientUsername.isNullOrBlank()) {
                // Names are trimmed and lowercased on both sides, so " User1 " matches "user1". A
                // message sent in either direction between the two users counts.
                messages.filter { item ->
                    if (!item.is_private) return@filter false
                    val sender = item.sender_username.trim().lowercase()
                    // A null recipient becomes "", which never equals the non-blank
                    // recipientUsername.
                    val recipient = item.recipient_username?.trim()?.lowercase() ?: ""
                    (sender == currentUsername && recipient == recipientUsername) ||
                            (sender == recipientUsername && recipient == currentUsername)
                }
            } else if (classId.isNotBlank()) {
                messages.filter { item -> !item.is_private }
            } else {
                messages.filter { item ->
                    !item.is_private && item.class_id?.trim().isNullOrEmpty()
                }
            }
            // Pinned messages and messages with links or attachments are kept
            val hiddenIds = scopedMessages.filter { item ->
                val text = runCatching { item.message }.getOrDefault("")
                // A message is hidden only if it is unpinned, its text has no links and it has no
                // attachment URL. If reading the text throws, the text counts as empty.
                !item.is_pinned && extractLinksFromText(text).isEmpty() && item.attachment_url.isNullOrBlank()
            }.map { it.id }
            if (hiddenIds.isEmpty()) {
                // With nothing to hide, the dialog just closes and the busy flag is never set.
                showClearConfirmation = false
                return@TextButton
            }
            isClearingLocalMessages = true
            coroutineScope.launch {
                try {
                    // A blank class id is passed as null.
                    val class_id_target = selectedMessageClassId?.trim()?.takeIf { it.isNotBlank() }
                    studentFeedCache.hideStudentMessagesLocally(
                        username,
                        class_id_target,
                        hiddenIds
                    )
                    // The list is filtered only after the repository call returns. If that call
                    // throws, the list is left as it was, but the finally block still clears both
                    // flags.
                    messages = messages.filterNot { it.id in hiddenIds }
                    sendError = null
                    selectedFilter = "all"
                } finally {
                    isClearingLocalMessages = false
                    showClearConfirmation = false
                }
            }
        },
        enabled = !isClearingLocalMessages,
        content = content
    )
}
