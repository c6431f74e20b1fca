/*
 * Forwards a pin or unpin choice for one announcement to onPinMessage with its id, passing a
 * MessageListUpserter built over the shared message list as the item callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AnnouncementItem

private class PinMessageResultCallback(
    private val onPinMessage: (Int, Boolean, (AnnouncementItem) -> Unit) -> Unit,
    private val msg: AnnouncementItem,
    private val messages: MutableState<List<AnnouncementItem>>
) : (Boolean) -> Unit {
    override fun invoke(pinned: Boolean) {
        onPinMessage(msg.id, pinned, MessageListUpserter(messages))
    }
}
