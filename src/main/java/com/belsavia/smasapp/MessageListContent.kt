/*
 * Fills a lazy list with the message view for the current conversation. It shows the empty
 * placeholder when there is nothing to list, then locally pending messages as bubbles, then the
 * already filtered messages as rows. Compose states are read when invoke runs, so the list
 * reflects their values at that moment, while filteredMessages is a fixed list given at
 * construction.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem
import com.belsavia.smasapp.ui.student.messages.buildConversationKey
import com.belsavia.smasapp.ui.student.messages.pendingForConversation

internal class MessageListContent(
    private val filteredMessages: List<AnnouncementItem>,
    private val selectedFilter: MutableState<String>,
    private val pendingMessages: MutableState<List<AnnouncementItem>>,
    private val selectedMessageRecipientUsername: MutableState<String>,
    private val selectedMessageClassId: MutableState<String>,
    private val secondaryText: Long,
    private val username: String,
    private val normalizedUsername: String,
    private val onPinMessage: (AnnouncementItem, Context, ColorScheme) -> Unit,
    private val reportingMessageId: MutableState<Int?>,
    private val messages: MutableState<List<AnnouncementItem>>,
    private val context: Context,
    private val colors: ColorScheme,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Pending messages are only listed under the "all" filter
        val pendingVisible = if (selectedFilter.value == "all") {
            // pendingForConversation gets the pending list together with a key built from the
            // selected recipient and class id.
            pendingForConversation(
                buildConversationKey(selectedMessageRecipientUsername.value, selectedMessageClassId.value),
                pendingMessages.value
            )
        } else {
            emptyList()
        }
        // Example: under another filter with no filtered messages, the placeholder shows. Under
        // "all", if one pending message is returned, the placeholder does not show and one bubble
        // appears instead.
        if (filteredMessages.isEmpty() && pendingVisible.isEmpty()) {
            scope.item { EmptyMessageContent(secondaryText) }
        }
        // A pending item without an id is keyed by its hash code.
        scope.items(pendingVisible, key = { pending -> pending.id ?: pending.hashCode() }) { pending ->
            MessageBubble(item = pending, username = username, selectedConversationUser = selectedMessageRecipientUsername)
        }
        scope.items(filteredMessages) { item ->
            MessageRow(
                item = item,
                normalizedStudent = normalizedUsername,
                onPinMessage = onPinMessage,
                reportingMessageId = reportingMessageId,
                messages = messages,
                selectedFilter = selectedFilter,
                context = context,
                colors = colors
            )
        }
    }
}
