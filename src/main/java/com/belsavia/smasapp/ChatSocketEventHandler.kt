package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementAppend
import app.dto.DefaultsHolder

class ChatSocketEventHandler(
    private val username: String,
    private val activity: MainActivity,
    private val chatSocketEvent: MutableState<DefaultsHolder?>,
    private val chatSocketEventVersion: MutableState<Int>
) : (DefaultsHolder) -> Unit {
    override fun invoke(event: DefaultsHolder) {
        // Sender stays empty for non-append events, which never play a sound.
        val isAppend = event is AnnouncementAppend
        var sender: String? = ""
        if (event is AnnouncementAppend) {
            // A failure reading the sender falls back to empty, which still differs from username.
            sender = runCatching { event.message.sender }.getOrDefault("")
        }
        // Only messages from other users trigger the notification sound
        if (isAppend && sender != username) {
            playNotificationSound(activity)
        }
        chatSocketEvent.value = event
        // Version bump lets observers react even when an equal event is set again.
        chatSocketEventVersion.value = chatSocketEventVersion.value + 1
    }
}
