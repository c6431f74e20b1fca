/*
 * Serves as the content function for a lazy list. Invoking it with a LazyListScope adds one
 * MessageBubble item per message, keyed by MessageTextSelector, and passes each long press on with
 * the message that was pressed.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.dto.LiveSessionMessage

class MessageListBuilder(
    private val messages: List<LiveSessionMessage>,
    private val myUsername: String,
    private val onLongPress: (LiveSessionMessage) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            items = messages,
            key = MessageTextSelector,
        ) { message ->
            val isMe = message.sender?.username == myUsername
            // isMe is true only when the sender's username equals myUsername, so a message with no
            // sender is never marked as mine.
            MessageBubble(
                message = message,
                isMe = isMe,
                onLongPress = { onLongPress(message) },
            )
        }
    }
}
