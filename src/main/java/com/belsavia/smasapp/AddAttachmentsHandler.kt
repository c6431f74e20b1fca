/*
 * Reads picked URIs as attachments and merges them into the pending list, reporting failed reads
 * through a shared error state.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

private class AddAttachmentsHandler(
    private val context: Context,
    private val localError: MutableState<String?>,
    private val pendingAttachments: MutableState<List<Attachment2>>
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // A URI that fails to read is dropped, and its message, or a fixed text when the message
        // is blank, overwrites localError.
        val newAttachments = uris.mapNotNull {
            runCatching { context.readSubmissionAttachment(it, false) }
                .onFailure { error ->
                    localError.value = error.message?.ifBlank { null } ?: "Could not add selected file."
                }
                .getOrNull()
        }
        if (newAttachments.isNotEmpty()) {
            // distinctBy keeps the first entry for each uri, so pending [a] plus picked [a, b]
            // gives [a, b]. Any success also clears an error from this same batch.
            pendingAttachments.value = (pendingAttachments.value + newAttachments).distinctBy { it.uri }
            localError.value = null
        }
    }
}
