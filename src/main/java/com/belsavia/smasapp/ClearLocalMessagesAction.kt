/*
 * Click handler that clears the stored messages of the selected conversation thread. It normalizes
 * the current user and the selected partner and class, then keeps the messages that belong to that
 * thread. It drops pinned ones and any with links or attachments. The remaining ids go to
 * ClearLocalMessagesCoroutine, launched on the given scope along with the cache, the message list
 * and the dialog state. isClearingLocalMessages is set here and passed on with the rest of the
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.student.messages.buildThreadKey
import com.belsavia.smasapp.ui.student.messages.matchesThread
import app.dto.AnnouncementItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearLocalMessagesAction(
    private val username: String,
    private val coroutineScope: CoroutineScope,
    private val isClearingLocalMessages: MutableState<Boolean>,
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageClassId: MutableState<String?>,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val thisColumn: ColumnScope,
    private val showClearConfirmation: MutableState<Boolean>,
    private val studentFeedCache: LocalCacheStore,
    private val sendError: MutableState<String?>,
    private val selectedFilter: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // A second tap while a clear is still running is ignored.
        if (isClearingLocalMessages.value) return
        // Names are trimmed and lowercased, so " Alice " and "alice" match the same thread; the
        // class id is only trimmed, and a missing one becomes an empty string.
        val cleanCurrentUsername = username.trim().lowercase()
        val targetThreadKey = buildThreadKey(
            conversationPartnerUsername = selectedMessageRecipientUsername.value?.trim()?.lowercase(),
            normalizedClassId = selectedMessageClassId.value?.trim().orEmpty()
        )
        val idsToDelete = messages.value
            .filter { item ->
                matchesThread(
                    threadKey = targetThreadKey,
                    currentUsername = cleanCurrentUsername,
                    itemIsPrivate = item.getIsPrivate(),
                    itemSender = item.getSenderUsername(),
                    itemRecipient = item.getRecipientUsername(),
                    itemClassId = item.getClassId()
                )
            }
            // Only unpinned messages without links or attachments are cleared.
            .filter { item ->
                val cleanMessage = runCatching { item.getMessage() }.getOrDefault("")
                !item.getIsPinned() && extractLinks(cleanMessage).isEmpty() && (item.getAttachmentUrl().isNullOrBlank())
            }
            .map(AnnouncementItem::getId)

        // With nothing eligible, the confirmation closes and no coroutine starts; the busy flag is
        // never set.
        if (idsToDelete.isEmpty()) {
            showClearConfirmation.value = false
            return
        }

        // Set before launching so the guard above covers the whole asynchronous job.
        isClearingLocalMessages.value = true
        coroutineScope.launch(
            block = { ClearLocalMessagesCoroutine(
                studentFeedCache = studentFeedCache,
                username = username,
                idsToHide = idsToDelete,
                selectedMessageClassId = selectedMessageClassId,
                messages = messages,
                sendError = sendError,
                selectedFilter = selectedFilter,
                isClearingLocalMessages = isClearingLocalMessages,
                showClearConfirmation = showClearConfirmation
            )() }
        )
    }

}
