/*
 * Turns picked photo URIs into pending submission attachments and reports read failures through a
 * shared error state.
 */
package com.belsavia.smasapp

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

class AddPhotosAction(
    private val context: Context,
    private val localError: MutableState<String?>,
    private val pendingAttachments: MutableState<List<SubmissionAttachment>>
) : Function1<List<Uri>, Unit> {
    override fun invoke(uris: List<Uri>) {
        // Each URI is read on its own, so a bad image drops only itself. Each failure overwrites
        // localError, so only the last message is kept.
        val added = uris.mapNotNull { uri ->
            runCatching { readSubmissionAttachment(context, uri, requireImage = true) }
                .onFailure { error ->
                    localError.value = error.message?.takeIf { it.isNotBlank() } ?: "Could not add selected photo."
                }
                .getOrNull()
        }
        // The error clears whenever at least one photo was added, even if other photos in the same
        // batch failed.
        if (added.isNotEmpty()) {
            // distinctBy keeps the first entry per URI, so a photo that is already pending stays
            // and its new copy is dropped.
            pendingAttachments.value = (pendingAttachments.value + added).distinctBy { it.uri }
            localError.value = null
        }
    }
}
