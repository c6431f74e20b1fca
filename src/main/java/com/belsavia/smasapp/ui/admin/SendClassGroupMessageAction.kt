/*
 * Sends the trimmed draft to the selected class group, with an optional attachment, and then
 * clears the draft.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SendClassGroupMessageAction(
    private val onSendClassGroupMessage: (String, String, Uri?) -> Unit,
    private val classGroupDraftMessage: MutableState<String>,
    private val selectedClassGroupId: MutableState<String?>,
) :
    (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val body = classGroupDraftMessage.value.trim()
        val targetClassGroupId = selectedClassGroupId.value
        // A group must be selected, and the message needs either text or an attachment. A draft of
        // "  " with no Uri sends nothing, and the draft is kept.
        if (targetClassGroupId != null && (body.isNotBlank() || uri != null)) {
            onSendClassGroupMessage(targetClassGroupId, body, uri)
            // The draft is cleared only after a send; the selected group stays as it was.
            classGroupDraftMessage.value = ""
        }
    }
}
