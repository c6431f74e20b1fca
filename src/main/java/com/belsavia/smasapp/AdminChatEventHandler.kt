/*
 * Reacts to live chat events for the admin messaging view by rewriting shared Compose state. For
 * an appended announcement it resolves the conversation partner, plays a sound unless the admin
 * sent it, moves that partner to the front of the recipient list, counts it as unread when that
 * conversation is not open, and inserts or replaces the message in the open thread when it belongs
 * there. It then launches a messages refresh. A deletion event drops messages from the thread and
 * ReadyState empties it. Each of these thread changes increments adminThreadMutationVersion.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.messages.normalizeUsername

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.matchesThread
import com.belsavia.smasapp.ui.admin.partitionByNonNegativeId
import app.dto.AdminMessageThreadItem
import app.dto.AnnouncementAppend
import app.dto.ChatRecipientItem
import dto.LiveEvent
import app.dto.MessageDeletedEvent
import app.dto.ReadyState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

class AdminChatEventHandler(
    private val launchedEffectScope: CoroutineScope,
    private val adminUsername: String,
    private val activity: MainActivity,
    private val adminThreadMutationVersion: AtomicLong,
    private val coroutineScope: CoroutineScope,
    private val adminChatRecipients: MutableState<List<ChatRecipientItem>>,
    private val adminActiveConversation: MutableState<String>,
    private val adminUnreadMessageCounts: MutableState<Map<String, Int>>,
    private val adminThreadConversationKey: MutableState<String>,
    private val adminMessageThread: MutableState<List<AdminMessageThreadItem>>,
    private val adminDisplayedLatestMessageIds: MutableState<Map<String, Int>>,
    private val refreshAdminMessages: Function2<Boolean, Boolean, Unit>
) : Function1<LiveEvent, Unit> {
    override fun invoke(event: LiveEvent) {
        when (event) {
            is AnnouncementAppend -> {
                val announcement = event.announcement
                // If reading senderUsername throws, an empty string is used in its place.
                val senderUsername = runCatching { announcement.senderUsername }.getOrDefault("")
                // The key takes the recipient list's own spelling of the username when a
                // normalized match exists, and the partner name as returned otherwise; a null
                // partner skips both the reordering and the unread count.
                val conversationKey = announcement.resolveConversationPartnerForAdmin(adminUsername)
                    ?.let { partnerUsername ->
                        adminChatRecipients.value
                            .firstOrNull { normalizeUsername(it.username) == normalizeUsername(partnerUsername) }
                            ?.username ?: partnerUsername
                    }
                // Names are compared after normalization on both sides, so only messages sent by
                // someone other than the admin play the sound.
                if (normalizeUsername(senderUsername) != normalizeUsername(adminUsername)) {
                    playNotificationSound(activity)
                }
                if (conversationKey != null) {
                    // Move the matching recipient to the front, keeping the others in their order
                    adminChatRecipients.value = buildList {
                        adminChatRecipients.value
                            .firstOrNull { normalizeUsername(it.username) == normalizeUsername(conversationKey) }
                            ?.let { add(it) }
                        // Every entry that matches is filtered out, but only the first was added,
                        // so duplicate matching recipients collapse into one entry.
                        addAll(
                            adminChatRecipients.value
                                .filterNot { normalizeUsername(it.username) == normalizeUsername(conversationKey) }
                        )
                    }
                    // The unread count is keyed by the un-normalized conversationKey: an absent
                    // entry becomes 1, and 2 becomes 3.
                    if (normalizeUsername(adminActiveConversation.value) != normalizeUsername(conversationKey)) {
                        val unreadCounts = adminUnreadMessageCounts.value.toMutableMap()
                        unreadCounts[conversationKey] = (unreadCounts[conversationKey] ?: 0) + 1
                        adminUnreadMessageCounts.value = unreadCounts
                    }
                }
                if (matchesThread(
                        partnerUsername = conversationKey,
                        threadPartner = adminThreadConversationKey.value,
                        activeConversation = adminActiveConversation.value
                    )
                ) {
                    val appendedMessage = announcement.toAdminThreadItem()
                    // A message whose id is already in the thread is replaced at its position; any
                    // other message is appended and the list goes through
                    // partitionByNonNegativeId.
                    val existingIndex = adminMessageThread.value.indexOfFirst { it.id == appendedMessage.id }
                    adminMessageThread.value = if (existingIndex >= 0) {
                        adminMessageThread.value.toMutableList().also { it[existingIndex] = appendedMessage }
                    } else {
                        (adminMessageThread.value + appendedMessage).partitionByNonNegativeId { it.id }
                    }
                    adminThreadMutationVersion.incrementAndGet()
                    val normalizedActiveConversation = normalizeUsername(adminActiveConversation.value)
                    // The latest displayed id is raised only for the open conversation, only when
                    // an entry for it already exists, and only for positive ids; unlike the unread
                    // counts, it is keyed by the normalized name.
                    if (
                        normalizedActiveConversation.isNotBlank() &&
                        normalizedActiveConversation == normalizeUsername(conversationKey) &&
                        adminDisplayedLatestMessageIds.value.containsKey(normalizedActiveConversation) &&
                        appendedMessage.id > 0
                    ) {
                        // maxOf keeps the value from moving backwards: with 40 stored and a new id
                        // of 37, it stays 40.
                        adminDisplayedLatestMessageIds.value = adminDisplayedLatestMessageIds.value + (
                            normalizedActiveConversation to maxOf(
                                appendedMessage.id,
                                adminDisplayedLatestMessageIds.value[normalizedActiveConversation] ?: 0
                            )
                        )
                    }
                }
                // Runs for every announcement, including ones whose partner did not resolve, in
                // coroutineScope rather than launchedEffectScope.
                coroutineScope.launch { refreshAdminMessages(false, false) }
            }
            is MessageDeletedEvent -> {
                val deletedMessageId = event.messageId
                // Removes every item with that id; when none matches, the version is still
                // incremented.
                adminMessageThread.value = adminMessageThread.value.filterNot { it.id == deletedMessageId }
                adminThreadMutationVersion.incrementAndGet()
            }
            ReadyState -> {
                // The thread is emptied on ReadyState; recipients, unread counts and displayed ids
                // are left as they are.
                adminMessageThread.value = emptyList()
                adminThreadMutationVersion.incrementAndGet()
            }
            else -> Unit
        }
    }
}
