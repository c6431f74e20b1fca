/*
 * Sends the trimmed draft, with an optional attachment, through the supplied callback to the
 * chosen recipient or as a broadcast, then clears the draft.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class MessageSend(
    private val onSendMessage: (String, String?, Uri?) -> Unit,
    private val draftMessage: MutableState<String>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedRecipient: MutableState<String?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val content = draftMessage.value.trim()
        // Requires text or an attachment; in broadcast mode the recipient passed is null even if
        // one is still stored in the selection state.
        if (content.isNotBlank() || uri != null) {
            // A null recipient means the message goes out as a broadcast
            onSendMessage(
                content,
                if (isBroadcastMode.value) null else selectedRecipient.value,
                uri
            )
            draftMessage.value = ""
        }
    }
}
