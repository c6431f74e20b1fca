/*
 * Handles each incoming chat socket event by publishing it to shared Compose state and bumping a
 * version counter. The counter lets observers react even when an equal event arrives twice in a
 * row.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.ChatSocketEvent

class ChatSocketEventHandler(
    private val username: String,
    private val activity: MainActivity,
    private val chatSocketEvent: MutableState<ChatSocketEvent?>,
    private val chatSocketEventVersion: MutableState<Int>
) : (ChatSocketEvent) -> Unit {
    override fun invoke(event: ChatSocketEvent) {
        val isAppend = event is ChatSocketEvent.Append
        var sender: String? = ""
        if (event is ChatSocketEvent.Append) {
            // If reading the sender throws, the sender falls back to an empty string. That still
            // counts as another user unless username is empty too.
            sender = runCatching { event.announcement.sender_username }.getOrDefault("")
        }
        // Only messages from other users trigger the notification sound
        if (isAppend && sender != username) {
            playNotificationSound(activity)
        }
        chatSocketEvent.value = event
        chatSocketEventVersion.value = chatSocketEventVersion.value + 1
    }
}
