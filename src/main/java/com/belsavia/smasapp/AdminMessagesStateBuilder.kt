/*
 * Builds the messages section's state: the chat recipients with unread counts, the open direct or
 * broadcast thread, and the class group chats. The holders are remembered per signed-in username,
 * and a LaunchedEffect on that username loads recipients and class groups once someone is signed
 * in. The thread loader shows a cached copy at once on a conversation switch, then merges the
 * server's messages and caches them. The loader reads adminThreadMutationVersion before its
 * request and drops the answer if the counter has changed by then; the send, pin, delete and clear
 * actions are given the same counter. Unread counts compare each recipient's current student
 * message count with the count recorded when the conversation was last opened.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import app.dto.ChatRecipientItem
import app.dto.StudentClassSummary
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.MessagesState
import com.belsavia.smasapp.ui.admin.mergeOrderedList
import com.belsavia.smasapp.ui.admin.threadKey
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

/**
 * The dashboard's messagesState, as the missing MainActivity held it: the educator's chat
 * recipients (getAdminMobileChatRecipients, loaded with the class groups when the educator signs
 * in), the open direct or broadcast thread (getAdminMobileMessageThread, cached per educator and
 * recipient in the local repository), and the root-package message actions: send or broadcast
 * (AdminMessageSender), pin (AdminMessagesRefreshAction), delete (AnnouncementDeleteAction), clear
 * (ClearAdminMessagesTask), the class group chats (pollAdminMessagingClasses,
 * loadAdminClassGroupMessages, ClassGroupMessageSubmitter). A recipient's unread count is the number
 * of messages the student sent since the educator last opened the conversation (none at sign-in).
 * A send queued offline reloads the Synchronization counts (refreshAdminSyncSnapshot, the sync
 * state's loader); its offline copy stays in the thread while it is queued.
 *
 * Not joined yet: the WebSocket chat events (the section polls the open thread instead).
 */
@Composable
internal fun adminMessagesState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    localSyncRepository: LocalCacheStore,
    adminDashboardError: MutableState<String?>,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    refreshAdminSyncSnapshot: suspend () -> Unit,
): MessagesState {
    // Polling and loads launched from the callbacks stop with the composition.
    val coroutineScope = rememberCoroutineScope()
    // The trimmed username, or empty when signed out, keys the holders below and the sign-in
    // effect.
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    val adminChatRecipients = remember(owner) { mutableStateOf<List<ChatRecipientItem>>(emptyList()) }
    // The student message count of each recipient when the educator last opened the conversation.
    val seenMessageCounts = remember(owner) { mutableStateOf<Map<String, Int>?>(null) }
    // Keyed holders are recreated when the username changes, so one admin's threads and recipients
    // never show for another.
    val adminMessageThread = remember(owner) { mutableStateOf<List<AdminMessageThreadItem>>(emptyList()) }
    // This records which conversation the shown thread belongs to, letting late answers for an
    // older conversation be recognised and ignored.
    val adminThreadConversationKey = remember(owner) { mutableStateOf<String?>(null) }
    val isAdminThreadLoaded = remember(owner) { mutableStateOf(false) }
    val isAdminThreadLoadFailed = remember(owner) { mutableStateOf(false) }
    val adminActiveConversation = remember(owner) { mutableStateOf<String?>(null) }
    // The counter lives outside Compose state, so changing it does not recompose; it is only
    // compared by the thread loader.
    val adminThreadMutationVersion = remember(owner) { AtomicLong() }
    // The busy flags are not keyed on owner.
    val isSendingAdminMessage = remember { mutableStateOf(false) }
    val isClearingAdminMessages = remember { mutableStateOf(false) }
    val adminMessagingClasses = remember(owner) { mutableStateOf<List<StudentClassSummary>>(emptyList()) }
    val adminClassGroupMessages = remember(owner) { mutableStateOf<List<AdminMessageThreadItem>>(emptyList()) }
    val adminClassGroupMessagesClassId = remember(owner) { mutableStateOf<String?>(null) }
    val isSendingAdminClassGroupMessage = remember { mutableStateOf(false) }

    // The Boolean argument is ignored.
    val refreshAdminMessages: suspend (Boolean) -> Unit = { _ ->
        try {
            val response = AdminApiClient.adminApiService.getAdminMobileChatRecipients()
            val body = response.body()
            // A successful answer replaces the whole recipient list.
            if (response.isSuccessful && body?.success == true) {
                adminChatRecipients.value = body.recipients
                // The seen counts are filled only on the first successful load for this owner, so
                // every recipient starts with no unread messages.
                if (seenMessageCounts.value == null) {
                    seenMessageCounts.value = body.recipients.associate { it.username to it.studentMessageCount }
                }
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            // Offline: the shown list stays.
        }
    }
    // The Boolean argument is ignored. The recipient username may be null, and threadKey turns it
    // into the conversation key.
    val loadAdminMessageThread: suspend (String?, Boolean) -> Unit = { recipientUsername, _ ->
        val key = threadKey(recipientUsername)
        // Another conversation: its cached thread shows while the server answers.
        if (adminThreadConversationKey.value != key) {
            // Switching conversation resets both flags and empties the thread, so the previous
            // conversation's messages never show under the new key.
            adminThreadConversationKey.value = key
            isAdminThreadLoaded.value = false
            isAdminThreadLoadFailed.value = false
            adminMessageThread.value = emptyList()
            // The cache is read in its own coroutine. Its copy is used only if the same
            // conversation is still open and nothing has filled the thread yet, so a faster server
            // answer is not overwritten.
            coroutineScope.launch {
                val cached = localSyncRepository.getCachedAdminThread(owner, recipientUsername)
                if (cached != null && adminThreadConversationKey.value == key && adminMessageThread.value.isEmpty()) {
                    adminMessageThread.value = cached
                }
            }
        }
        val version = adminThreadMutationVersion.get()
        try {
            // The request runs even when a cached copy exists; the cache is only a preview.
            val response = AdminApiClient.adminApiService.getAdminMobileMessageThread(recipientUsername)
            val body = response.body()
            // An offline copy shows while its send is queued (or one is on its way); once Sync now has
            // sent it, the server's message stands alone.
            val queued = localSyncRepository.getPendingMutations("announcement").map { it.payload["date_created"] }
            // A send, pin or delete during the request, or another conversation opened, wins.
            if (adminThreadConversationKey.value == key && version == adminThreadMutationVersion.get()) {
                // This runs only when the conversation and the mutation counter are unchanged
                // since the request began.
                if (response.isSuccessful && body?.success == true) {
                    // Server messages (id 0 or more) stay. A negative-id local copy stays only
                    // while a send is running or while its date_created matches a queued
                    // announcement mutation, so a local copy with id -3 is dropped once its
                    // mutation has left the queue.
                    val shown = adminMessageThread.value.filter { it.id >= 0 || isSendingAdminMessage.value || it.date_created in queued }
                    // mergeOrderedList then adds the server's messages to what is kept.
                    adminMessageThread.value = mergeOrderedList(shown, body.messages)
                    isAdminThreadLoaded.value = true
                    isAdminThreadLoadFailed.value = false
                    // The cache is replaced with the server's messages alone, in the background,
                    // so local copies are not cached.
                    coroutineScope.launch { localSyncRepository.replaceAdminThread(owner, recipientUsername, body.messages) }
                } else if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    // Any other failure keeps the shown messages and only raises the failed flag.
                    isAdminThreadLoadFailed.value = true
                }
            }
        } catch (e: Exception) {
            // A thrown error marks failure only if the same conversation is still open; unlike a
            // received answer, this does not check the mutation counter.
            if (adminThreadConversationKey.value == key) isAdminThreadLoadFailed.value = true
        }
    }
    // Runs when the username changes, cancelling the previous run. A blank username, meaning no
    // session, loads nothing.
    LaunchedEffect(owner) {
        if (owner.isNotBlank()) {
            refreshAdminMessages(true)
            pollAdminMessagingClasses(adminSession, activity, forceAdminSessionExpiredLogout, adminMessagingClasses)
        }
    }

    // Recomputed on every composition from the current recipients. Opening a conversation records
    // its current count as seen.
    val counts = adminChatRecipients.value.associate { it.username to it.studentMessageCount }
    // Before the first load the seen map is null and reads as empty. Unread is the current count
    // minus seen, floored at zero, with zeros dropped: 7 now and 4 seen gives 3.
    val seen = seenMessageCounts.value.orEmpty()
    // Reading the holders' values here recomposes this on any change and rebuilds the state.
    return MessagesState(
        chatRecipients = adminChatRecipients.value,
        messageThread = adminMessageThread.value,
        messageThreadKey = adminThreadConversationKey.value,
        isMessageThreadLoaded = isAdminThreadLoaded.value,
        isMessageThreadLoadFailed = isAdminThreadLoadFailed.value,
        unreadMessageCounts = counts.mapValues { (username, count) -> (count - (seen[username] ?: 0)).coerceAtLeast(0) }
            .filterValues { it > 0 },
        isSending = isSendingAdminMessage.value,
        onRefresh = { coroutineScope.launch { refreshAdminMessages(true) } },
        onLoadThread = { recipientUsername -> coroutineScope.launch { loadAdminMessageThread(recipientUsername, false) } },
        onSend = { message, recipientUsername, attachmentUri ->
            coroutineScope.launch {
                // The sender gets the mutation counter, the recipient refresh, the thread loader
                // and the active conversation, so the thread it changes can be refreshed
                // afterwards.
                AdminMessageSender(
                    localSyncRepository, message, recipientUsername, attachmentUri, adminThreadMutationVersion, activity,
                    refreshAdminMessages, loadAdminMessageThread, forceAdminSessionExpiredLogout, refreshAdminSyncSnapshot, showAdminSuccessToast,
                    isSendingAdminMessage, adminSession, adminThreadConversationKey, adminActiveConversation, adminMessageThread,
                    adminDashboardError,
                )()
            }
        },
        onTogglePinned = AdminMessagesRefreshAction(
            coroutineScope, adminThreadMutationVersion, localSyncRepository, refreshAdminMessages, adminMessageThread,
            adminSession, adminActiveConversation, adminDashboardError,
        ),
        onDelete = { announcementId ->
            coroutineScope.launch {
                // The delete action shares the mutation counter and the active conversation with
                // the pin action.
                AnnouncementDeleteAction(
                    announcementId, adminThreadMutationVersion, localSyncRepository, refreshAdminMessages, adminMessageThread,
                    adminSession, adminActiveConversation, adminDashboardError,
                )()
            }
        },
        // A blank recipient clears the broadcast thread.
        onClearAll = { recipientUsername ->
            coroutineScope.launch {
                // ifBlank turns an empty or all-whitespace recipient into null before the task
                // runs.
                ClearAdminMessagesTask(
                    recipientUsername.ifBlank { null }, adminThreadMutationVersion, localSyncRepository, refreshAdminMessages,
                    isClearingAdminMessages, adminSession, adminActiveConversation, adminMessageThread, adminDashboardError,
                ).clearAdminMessages()
            }
        },
        isClearingMessages = isClearingAdminMessages.value,
        onConversationOpened = { username ->
            adminActiveConversation.value = username
            seenMessageCounts.value = seen + (username to (counts[username] ?: 0))
        },
        onConversationClosed = { adminActiveConversation.value = null },
        onMessagesViewed = { },
        classGroups = adminMessagingClasses.value,
        onRefreshClassGroups = {
            coroutineScope.launch {
                // The manual refresh calls the same poll the sign-in effect runs.
                pollAdminMessagingClasses(adminSession, activity, forceAdminSessionExpiredLogout, adminMessagingClasses)
            }
        },
        classGroupMessages = adminClassGroupMessages.value,
        classGroupMessagesClassId = adminClassGroupMessagesClassId.value,
        isSendingClassGroupMessage = isSendingAdminClassGroupMessage.value,
        onLoadClassGroupThread = { classId ->
            coroutineScope.launch {
                // The class id and its messages are written to their own holders, separate from
                // the direct thread.
                loadAdminClassGroupMessages(
                    classId, activity, forceAdminSessionExpiredLogout, adminClassGroupMessagesClassId, adminClassGroupMessages,
                )
            }
        },
        onSendClassGroupMessage = ClassGroupMessageSubmitter(
            coroutineScope, activity, forceAdminSessionExpiredLogout, isSendingAdminClassGroupMessage, adminSession,
            adminClassGroupMessages, adminClassGroupMessagesClassId, adminDashboardError,
        ),
    )
}
