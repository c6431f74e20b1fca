/*
 * Reads the file the user picked into a pending attachment, and reports a failed read through a
 * shared error state.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

private fun handlePickedUri(
    uri: Uri?,
    context: Context,
    pendingAttachment: MutableState<PendingAttachment?>,
    localError: MutableState<String?>,
) {
    // A null uri leaves both states as they were.
    if (uri == null) return
    runCatching { readAttachment(context, uri) }
        .onSuccess { attachment ->
            pendingAttachment.value = attachment
            // A successful read clears any error left by an earlier failed pick.
            localError.value = null
        }
        .onFailure { error ->
            localError.value = error.message ?: "Could not read the selected file."
        }
}
