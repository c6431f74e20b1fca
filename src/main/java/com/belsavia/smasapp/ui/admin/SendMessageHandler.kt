/*
 * Sends the trimmed draft with an optional attachment through the send callback, then clears the
 * draft.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SendMessageHandler(
    private val onSendMessage: (String, String?, Uri?) -> Unit,
    private val draftMessage: MutableState<String>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedRecipient: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(attachment: Uri?) {
        val text = draftMessage.value.trim()
        // Sending needs text or an attachment, plus broadcast mode or a chosen recipient.
        // Otherwise nothing is sent and the draft is kept.
        if ((text.isNotEmpty() || attachment != null) &&
            (isBroadcastMode.value || selectedRecipient.value != null)
        ) {
            onSendMessage(
                text,
                if (isBroadcastMode.value) null else selectedRecipient.value,
                attachment,
            )
            draftMessage.value = ""
        }
    }

}
