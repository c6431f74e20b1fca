/*
 * Forwards a pin choice for one message to onPinMessage, with a MessageUpsert callback that writes
 * the updated message back into the shared list, or ignores a null reply.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AnnouncementItem

private class PinToggle(
    private val onPinMessage: (
        messageId: Int,
        pinned: Boolean,
        onUpdated: (AnnouncementItem?) -> Unit,
    ) -> Unit,
    private val msg: AnnouncementItem,
    private val messages: MutableState<List<AnnouncementItem>>,
) : (Boolean) -> Unit {
    override fun invoke(pin: Boolean) = onPinMessage(
        msg.id,
        pin,
        MessageUpsert(messages),
    )
}
