/*
 * Turns a batch of picked URIs into pending task attachments, reading each URI on its own so one
 * unreadable file does not stop the others, and reports the result through a shared error state.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

private class AddPickedAttachments(
    private val context: Context,
    private val pendingAttachments: MutableList<PendingTaskAttachment>,
    private val localError: MutableState<String?>,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        uris.forEach { uri ->
            runCatching { readAttachment(context, uri) }
                .onSuccess { attachment ->
                    if (pendingAttachments.none { it.uri == attachment.uri }) {
                        pendingAttachments.add(attachment)
                    }
                    // Errors are set per file, so a later success in the same batch clears a
                    // message left by an earlier failure.
                    localError.value = null
                }
                .onFailure { error ->
                    localError.value = error.message ?: "Could not read the selected file."
                }
        }
    }
}
