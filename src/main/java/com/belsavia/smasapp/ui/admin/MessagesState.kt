/*
 * Bundles the admin messaging screen's data with the callbacks that act on it, so one immutable
 * value carries both.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import app.dto.AdminMessageThreadItem
import app.dto.ChatRecipientItem
import app.dto.StudentClassSummary

/**
 * Direct messages use the recipient list, a single loaded thread identified by messageThreadKey
 * with loaded and failed flags, and unread counts keyed by String; class-group messaging keeps its
 * own groups, messages, class ID and sending flag. The class-group fields and onConversationClosed
 * default to empty lists, nulls, false or no-op actions, so callers without group messaging can
 * leave them out.
 */
data class MessagesState(
    val chatRecipients: List<ChatRecipientItem>,
    val messageThread: List<AdminMessageThreadItem>,
    val messageThreadKey: String? = null,
    val isMessageThreadLoaded: Boolean = false,
    val isMessageThreadLoadFailed: Boolean = false,
    val unreadMessageCounts: Map<String, Int>,
    val isSending: Boolean,
    val onRefresh: () -> Unit,
    val onLoadThread: (String?) -> Unit,
    val onSend: (String, String?, Uri?) -> Unit,
    val onTogglePinned: (Int, Boolean) -> Unit,
    val onDelete: (Int) -> Unit,
    val onClearAll: (String) -> Unit,
    val isClearingMessages: Boolean = false,
    val onConversationOpened: (String) -> Unit,
    val onConversationClosed: () -> Unit = EmptyAdminAction,
    val onMessagesViewed: () -> Unit,
    val classGroups: List<StudentClassSummary> = emptyList(),
    val onRefreshClassGroups: () -> Unit = AdminNoOpAction,
    val classGroupMessages: List<AdminMessageThreadItem> = emptyList(),
    val classGroupMessagesClassId: String? = null,
    val isSendingClassGroupMessage: Boolean = false,
    val onLoadClassGroupThread: (String) -> Unit = IgnoreStringAction3,
    val onSendClassGroupMessage: (classId: String, content: String, attachment: Uri?) -> Unit = { _, _, _ -> },
)
