/*
 * Deletes chat messages in one of two ways, chosen by deleteEverything. It either hands a single
 * clear-all request to onClearAllMessages, or it picks messages from the loaded thread by category
 * toggles and deletes them one id at a time. The toggles are MutableStates read when invoked, so
 * the user's latest choices apply.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem
import app.dto.ChatRecipientItem

class ClearMessagesAction(
    private val deleteEverything: Boolean,
    private val onClearAllMessages: (String?) -> Unit,
    private val isBroadcastMode: Boolean,
    private val selectedRecipient: ChatRecipientItem?,
    private val threadMessages: List<AdminMessageThreadItem>,
    private val onDeleteMessage: (Int) -> Unit,
    private val showClearConfirmation: MutableState<Boolean>,
    private val clearMessages: MutableState<Boolean>,
    private val clearLinks: MutableState<Boolean>,
    private val clearPinned: MutableState<Boolean>,
    private val clearMedia: MutableState<Boolean>,
    private val clearDocuments: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = if (deleteEverything) {
        // Broadcast mode sends null. Otherwise the recipient's username is sent, which is also
        // null when no recipient is selected.
        onClearAllMessages(if (isBroadcastMode) null else selectedRecipient?.username)
    } else {
        // Only this selective path hides the confirmation, and it does so before any deletion
        // callback runs.
        showClearConfirmation.value = false
        // A message is kept if any enabled toggle covers it. clearMessages covers only plain
        // messages that are not pinned, link, media or document. A pinned link can match both
        // clearLinks and clearPinned, so distinct sends its id once.
        threadMessages
            .filter { message ->
                (clearMessages.value && !message.is_pinned && !isLinkMessage(message) && !isMediaMessage(message) && !isDocumentMessage(message)) ||
                    (clearLinks.value && isLinkMessage(message)) ||
                    (clearPinned.value && message.is_pinned) ||
                    (clearMedia.value && isMediaMessage(message)) ||
                    (clearDocuments.value && isDocumentMessage(message))
            }
            .map { it.id }
            .distinct()
            .forEach(onDeleteMessage)
    }
}
