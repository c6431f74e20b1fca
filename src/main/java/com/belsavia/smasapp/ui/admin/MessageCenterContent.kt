/*
 * Builds a composable lambda that, when invoked, renders MessageCenter with the modifier, data
 * lists, flags and callbacks given here. Each is forwarded unchanged and in the same order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import model.Attachment
import model.ClassItem
import model.Message
import model.Recipient

/**
 * The lambda keeps the parameter values as they were when this function ran, so newer recipients,
 * messages or sending and loading flags appear only in a newly built lambda. Invoking an old one
 * reads the captured references. initialClassGroupId and initialRecipientUsername may be null, and
 * each is forwarded next to its own consumed callback. classGroupMessagesClassId is nullable as
 * well.
 */
internal fun MessageCenterContent(
    modifier: Modifier,
    recipients: List<Recipient>,
    threadMessages: List<Message>,
    threadKey: String,
    isThreadLoaded: Boolean,
    isThreadLoadFailed: Boolean,
    adminUsername: String?,
    isSendingMessage: Boolean,
    onLoadMessageThread: (String) -> Unit,
    onSendMessage: (String, String, String?) -> Unit,
    onTogglePinnedMessage: (Message, Boolean) -> Unit,
    onDeleteMessage: (Message) -> Unit,
    onClearAllMessages: (String) -> Unit,
    isClearingMessages: Boolean,
    unreadMessageCounts: Map<String, Int>,
    onConversationOpened: (String) -> Unit,
    onConversationClosed: () -> Unit,
    onBack: () -> Unit,
    classGroups: List<ClassItem>,
    classGroupMessages: List<Message>,
    classGroupMessagesClassId: String?,
    isSendingClassGroupMessage: Boolean,
    onLoadClassGroupThread: (String) -> Unit,
    onSendClassGroupMessage: (String,
    String,
    List<Attachment>?) -> Unit,
    initialClassGroupId: String?,
    onInitialClassGroupConsumed: () -> Unit,
    initialRecipientUsername: String?,
    onInitialRecipientConsumed: () -> Unit,
    changed: Int,
    changed2: Int,
    changed3: Int,
    default: Int,
): @Composable () -> Unit = {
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
    )
}
