/*
 * A callback that marks a chat message for reporting by storing its id in reportingMessageId. It
 * ignores messages whose sender equals myUsername, compared without case, so the user's own lines
 * never become the target.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import app.dto.LiveSessionMessage

class ReportingMessageSelector(
    private val myUsername: String,
    private val reportingMessageId: MutableState<Int?>,
) :
    (LiveSessionMessage) -> Unit {
    override fun invoke(message: LiveSessionMessage) {
        if (!message.senderUsername.equals(myUsername, ignoreCase = true)) {
            reportingMessageId.value = message.id
        }
    }
}
