/*
 * Passes every thread parameter, unchanged and by name, to AdminMessageThread. This composable
 * adds no layout, state or logic of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.ChatRecipientItem
import app.dto.AdminMessageThreadItem

/**
 * Messages, the draft text and the sending and clearing flags come in from the caller. Send,
 * delete, pin, back and clear events go back out through the callbacks. Any change to how the
 * thread behaves belongs in AdminMessageThread, and a new parameter added there must also be added
 * here and passed on by name.
 */
@Composable
private fun MessageThreadContent(
    threadMessages: List<AdminMessageThreadItem>,
    isBroadcastMode: Boolean,
    selectedRecipient: ChatRecipientItem?,
    adminUsername: String,
    recipientAvatarUrls: Map<String, String?>,
    threadContent: ContentState,
    draftMessage: String,
    isSendingMessage: Boolean,
    onDraftChange: (String) -> Unit,
    onSend: (String) -> Unit,
    onDeleteMessage: (Int) -> Unit,
    onTogglePinnedMessage: (AdminMessageThreadItem, Boolean) -> Unit,
    onBack: () -> Unit,
    onClearAllMessages: (String) -> Unit,
    isClearingMessages: Boolean,
    modifier: Modifier
) = AdminMessageThread(
    threadMessages = threadMessages,
    isBroadcastMode = isBroadcastMode,
    selectedRecipient = selectedRecipient,
    adminUsername = adminUsername,
    recipientAvatarUrls = recipientAvatarUrls,
    threadContent = threadContent,
    draftMessage = draftMessage,
    isSendingMessage = isSendingMessage,
    onDraftChange = onDraftChange,
    onSend = onSend,
    onDeleteMessage = onDeleteMessage,
    onTogglePinnedMessage = onTogglePinnedMessage,
    onBack = onBack,
    onClearAllMessages = onClearAllMessages,
    isClearingMessages = isClearingMessages,
    modifier = modifier
)
