/*
 * Renders the admin messages section as one lazy list item and connects it to the dashboard
 * contract. Each invocation reads the contract's current conversations, threads, unread counts,
 * class groups and message callbacks, and hands them straight to MessagesSection. The item keeps
 * no state of its own beyond its constructor values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Lazy list item content that shows the admin messages section. */
internal class MessagesSectionItem(
    private val contract: AdminDashboardContract,
    private val onSelectSection: (AdminSection) -> Unit,
    private val pendingMessageRecipientUsername: String?,
    private val onConsumePendingMessageRecipient: () -> Unit,
) {
    /**
     * Must be called from inside a lazy list item block, because the item scope is needed to size
     * the section against the list's parent.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // A null dashboard gives an empty admin username. onOpenTab is remembered per
        // onSelectSection, so its lambda keeps one identity across recompositions and always
        // selects Overview.
        MessagesSection(
            modifier =
                with(scope) {
                    // fillParentMaxHeight exists only on LazyItemScope, which is why the scope is
                    // entered with with(scope). It makes the section as tall as the list viewport
                    // instead of wrapping its content.
                    Modifier
                        .fillParentMaxHeight()
                },
            chatRecipients = contract.conversations,
            messageThread = contract.messages,
            adminUsername = contract.dashboard?.admin_username ?: "",
            isSendingMessage = contract.isSendingMessage,
            onLoadMessageThread = contract.messagesState.onLoadThread,
            onSendMessage = contract.onSendMessage,
            onTogglePinnedMessage = contract.messagesState.onTogglePinned,
            onDeleteMessage = contract.messagesState.onDelete,
            onClearAllMessages = contract.messagesState.onClearAll,
            isClearingMessages = contract.messagesState.isClearingMessages,
            unreadMessageCounts = contract.unreadCountsByThread,
            onOpenTab = remember(onSelectSection) { { onSelectSection(AdminSection.Overview) } },
            pendingRecipientUsername = pendingMessageRecipientUsername,
            onConsumePendingRecipient = onConsumePendingMessageRecipient,
            classGroups = contract.classGroups,
            classGroupMessages = contract.messagesState.classGroupMessages,
            isSendingClassGroupMessage = contract.messagesState.isSendingClassGroupMessage,
            onLoadClassGroupThread = contract.messagesState.onLoadClassGroupThread,
            onSendClassGroupMessage = contract.onSendClassGroupMessage,
            pushOpenClassGroupId = contract.pushOpenClassGroupId,
            onPushClassGroupIdConsumed = contract.onClassGroupDeepLinkConsumed,
            onConversationOpened = contract.onStartConversation,
        )
    }
}
