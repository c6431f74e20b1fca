/*
 * Sends the trimmed class-group draft, with an optional attachment, to the selected group through
 * the supplied callback, then empties the draft.
 */
package com.belsavia.smasapp.ui.admin

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ClassGroupSend(
    private val onSendClassGroupMessage: (String, String, Uri?) -> Unit,
    private val classGroupDraftMessage: MutableState<String>,
    private val selectedClassGroupId: MutableState<String?>
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        val content = classGroupDraftMessage.value.trim()
        val classGroupId = selectedClassGroupId.value
        // Nothing is sent without a group, and whitespace-only text counts as empty, so a draft of
        // "  " with no Uri is skipped and kept.
        if (classGroupId != null && (content.isNotBlank() || uri != null)) {
            onSendClassGroupMessage(classGroupId, content, uri)
            classGroupDraftMessage.value = ""
        }
    }
}
