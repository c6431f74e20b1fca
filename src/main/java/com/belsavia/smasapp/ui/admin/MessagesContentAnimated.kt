/*
 * Builds the body of an animated content switch that turns a Boolean into one of three full-size
 * panels: a class group chat, a direct or broadcast thread, or the recipient list. The shared
 * selection, draft and search states arrive as MutableState holders. Their current values are read
 * when a panel is composed, and the holders themselves are handed to small handler objects so that
 * the panels' callbacks can work on the same state. A selected class group takes precedence over a
 * selected recipient, but only when the thread view is showing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dto.AdminMessageThreadItem
import app.dto.ChatRecipientItem
import app.dto.StudentClassSummary

/**
 * Returns a lambda instead of emitting UI directly. The Boolean is the animation's target state,
 * and the .value reads inside the lambda run each time a panel is composed rather than when this
 * function is called.
 */
@Composable
internal fun MessagesContentAnimated(
    selectedClassGroup: StudentClassSummary?,
    adminUsername: String,
    classGroupMessages: List<AdminMessageThreadItem>,
    classGroupMessagesClassId: String?,
    isSendingClassGroupMessage: Boolean,
    classGroupDraftMessage: MutableState<String>,
    selectedClassGroupId: MutableState<String?>,
    onSendClassGroupMessage: (String, String, () -> Unit) -> Unit,
    selectedRecipientItem: ChatRecipientItem?,
    visibleMessages: List<AdminMessageThreadItem>,
    threadContent: ContentState,
    recipientAvatarUrls: Map<String, String>,
    isSendingMessage: Boolean,
    draftMessage: MutableState<String>,
    selectedRecipient: MutableState<String?>,
    isBroadcastMode: MutableState<Boolean>,
    onSendMessage: (String?, String, () -> Unit) -> Unit,
    onTogglePinnedMessage: (AdminMessageThreadItem, Boolean) -> Unit,
    onDeleteMessage: (String) -> Unit,
    onClearAllMessages: (String) -> Unit,
    isClearingMessages: Boolean,
    filteredRecipients: List<ChatRecipientItem>,
    unreadMessageCounts: Map<String, Int>,
    searchQuery: MutableState<String>,
    classGroups: List<StudentClassSummary>,
): @Composable AnimatedContentScope.(Boolean) -> Unit = { isThreadView ->
            if (isThreadView && selectedClassGroupId.value != null) {
                // Chosen only when the thread view is shown and a class group id is set. For
                // example, if isThreadView is true and both a class group and a recipient are
                // selected, this group panel wins. The draft text is read from
                // classGroupDraftMessage, while the draft, back and send handlers are given the
                // state holders themselves.
                ClassGroupPanel(
                    selectedClassGroup = selectedClassGroup,
                    adminUsername = adminUsername,
                    messages = classGroupMessages,
                    messagesClassId = classGroupMessagesClassId,
                    draftMessage = classGroupDraftMessage.value,
                    isSending = isSendingClassGroupMessage,
                    onDraftMessageChange = ClassGroupMessageUpdater(classGroupDraftMessage),
                    onBack = ClearClassGroupSelection(selectedClassGroupId),
                    onSendMessage = SendClassGroupMessageAction(onSendClassGroupMessage, classGroupDraftMessage, selectedClassGroupId),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                )
            } else
            if (isThreadView) {
                // Reached in the thread view when no class group id is set. isBroadcastMode
                // decides whether this is a broadcast thread. The send handler gets onSendMessage
                // together with the draft, broadcast and recipient states, while the pin, delete
                // and clear-all callbacks are passed through unchanged.
                MessageThreadPanel(
                    selectedRecipient = selectedRecipientItem,
                    isBroadcast = isBroadcastMode.value,
                    currentUsername = adminUsername,
                    messages = visibleMessages,
                    contentState = threadContent,
                    recipientAvatarUrls = recipientAvatarUrls,
                    draftMessage = draftMessage.value,
                    isSending = isSendingMessage,
                    onDraftMessageChange = DraftMessageSetter(draftMessage),
                    onBack = ClearRecipientSelection(selectedRecipient, isBroadcastMode),
                    onSendMessage = SendMessageHandler(onSendMessage, draftMessage, isBroadcastMode, selectedRecipient),
                    onTogglePinnedMessage = onTogglePinnedMessage,
                    onDeleteMessage = onDeleteMessage,
                    onClearAllMessages = onClearAllMessages,
                    isClearing = isClearingMessages,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                )
            } else {
                // Shown whenever isThreadView is false, even if a recipient or class group is
                // still selected. The recipient-select, reset and class-group-select handlers each
                // receive all three selection states (recipient, broadcast flag and class group
                // id), while the search handler gets only searchQuery.
                RecipientListPanel(
                    recipients = filteredRecipients,
                    selectedRecipient = selectedRecipient.value,
                    isBroadcastSelected = isBroadcastMode.value,
                    recipientUnreadCounts = unreadMessageCounts,
                    searchQuery = searchQuery.value,
                    onSearchQueryChange = SearchQueryChangeHandler(searchQuery),
                    onSelectRecipient = RecipientSelectHandler(selectedRecipient, isBroadcastMode, selectedClassGroupId),
                    onClearSelection = ResetRecipientSelection(selectedRecipient, isBroadcastMode, selectedClassGroupId),
                    classGroups = classGroups,
                    selectedClassGroupId = selectedClassGroupId.value,
                    onSelectClassGroup = ClassGroupSelectAction(selectedClassGroupId, selectedRecipient, isBroadcastMode),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                )
            }
        }
