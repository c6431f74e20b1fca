package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.Attachment
import model.ClassItem
import model.Message
import model.Recipient

/**
 * Recompose entry for MessageCenter. It captures every argument plus the change and default
 * bitmasks, so the same call can be replayed when its scope is invalidated.
 */
internal class MessageCenterContent(
    private val modifier: Modifier,
    private val recipients: List<Recipient>,
    private val threadMessages: List<Message>,
    private val threadKey: String,
    private val isThreadLoaded: Boolean,
    private val isThreadLoadFailed: Boolean,
    private val adminUsername: String?,
    private val isSendingMessage: Boolean,
    private val onLoadMessageThread: (String) -> Unit,
    private val onSendMessage: (String, String, String?) -> Unit,
    private val onTogglePinnedMessage: (Message, Boolean) -> Unit,
    private val onDeleteMessage: (Message) -> Unit,
    private val onClearAllMessages: (String) -> Unit,
    private val isClearingMessages: Boolean,
    private val unreadMessageCounts: Map<String, Int>,
    private val onConversationOpened: (String) -> Unit,
    private val onConversationClosed: () -> Unit,
    private val onBack: () -> Unit,
    private val classGroups: List<ClassItem>,
    private val classGroupMessages: List<Message>,
    private val classGroupMessagesClassId: String?,
    private val isSendingClassGroupMessage: Boolean,
    private val onLoadClassGroupThread: (String) -> Unit,
    private val onSendClassGroupMessage: (String, String, List<Attachment>?) -> Unit,
    private val initialClassGroupId: String?,
    private val onInitialClassGroupConsumed: () -> Unit,
    private val initialRecipientUsername: String?,
    private val onInitialRecipientConsumed: () -> Unit,
    private val changed: Int,
    private val changed2: Int,
    private val changed3: Int,
    private val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        MessageCenter(
            modifier,
            recipients,
            threadMessages,
            threadKey,
            isThreadLoaded,
            isThreadLoadFailed,
            adminUsername,
            isSendingMessage,
            onLoadMessageThread,
            onSendMessage,
            onTogglePinnedMessage,
            onDeleteMessage,
            onClearAllMessages,
            isClearingMessages,
            unreadMessageCounts,
            onConversationOpened,
            onConversationClosed,
            onBack,
            classGroups,
            classGroupMessages,
            classGroupMessagesClassId,
            isSendingClassGroupMessage,
            onLoadClassGroupThread,
            onSendClassGroupMessage,
            initialClassGroupId,
            onInitialClassGroupConsumed,
            initialRecipientUsername,
            onInitialRecipientConsumed,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed2),
            updateChangedFlags(changed3),
            default,
        )
    }
}
