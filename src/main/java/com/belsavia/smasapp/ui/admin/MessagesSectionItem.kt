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
     * Must be called from a LazyItemScope content block, since the modifier depends on that scope.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Missing dashboard data yields an empty admin username rather than null, so the section
        // always gets a string.
        MessagesSection(
            modifier =
                with(scope) {
                    // fillParentMaxHeight is only reachable through the item scope, which is why
                    // the scope is passed in; the section fills the list's viewport height.
                    Modifier
                        .fillParentMaxHeight()
                },
            chatRecipients = contract.chatRecipients,
            messageThread = contract.messageThread,
            adminUsername = contract.dashboard?.admin_username ?: "",
            isSendingMessage = contract.isSendingMessage,
            onLoadMessageThread = contract.onLoadMessageThread,
            onSendMessage = contract.onSendMessage,
            onTogglePinnedMessage = contract.onTogglePinnedMessage,
            onDeleteMessage = contract.onDeleteMessage,
            onClearAllMessages = contract.onClearAllMessages,
            isClearingMessages = contract.isClearingMessages,
            unreadMessageCounts = contract.unreadMessageCounts,
            onOpenTab = remember(onSelectSection) { { onSelectSection(AdminSection.Overview) } },
            pendingRecipientUsername = pendingMessageRecipientUsername,
            onConsumePendingRecipient = onConsumePendingMessageRecipient,
            classGroups = contract.classGroups,
            classGroupMessages = contract.classGroupMessages,
            isSendingClassGroupMessage = contract.isSendingClassGroupMessage,
            onLoadClassGroupThread = contract.onLoadClassGroupThread,
            onSendClassGroupMessage = contract.onSendClassGroupMessage,
            pushOpenClassGroupId = contract.pushOpenClassGroupId,
            onPushClassGroupIdConsumed = contract.onClassGroupDeepLinkConsumed,
            onConversationOpened = contract.onConversationOpened,
        )
    }
}
