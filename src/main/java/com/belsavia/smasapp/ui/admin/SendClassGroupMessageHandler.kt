/*
 * Send callback for class group chat that sends the trimmed draft and optional attachment to the
 * selected conversation, then clears the draft.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SendClassGroupMessageHandler(
    private val onSendClassGroupMessage: (String, String, android.net.Uri?) -> Unit,
    private val classGroupDraftMessage: MutableState<String>,
    private val selectedClassGroupId: MutableState<String?>
) : (android.net.Uri?) -> Unit {
    override fun invoke(uri: android.net.Uri?) {
        val trimmed = classGroupDraftMessage.value.trim()
        val conversationId = selectedClassGroupId.value
        // Nothing is sent without a selected conversation, or when the draft is blank and no
        // attachment is given; the draft is kept then.
        if (conversationId != null && (trimmed.isNotBlank() || uri != null)) {
            onSendClassGroupMessage(conversationId, trimmed, uri)
            classGroupDraftMessage.value = ""
        }
    }
}
