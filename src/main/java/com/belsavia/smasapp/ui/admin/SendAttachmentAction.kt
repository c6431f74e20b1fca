/*
 * Sends the selected attachment. It first caches an image preview for the chosen uri and name,
 * then passes the uri to onSend, then clears both selection states. The preview is recorded before
 * the send is handed off.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Records the preview for the selected attachment, sends it through [onSend] and clears the selection. */
class SendAttachmentAction(
    private val context: Context,
    private val pendingImagePreviews: SnapshotStateMap<String, Uri>,
    private val onSend: (Uri?) -> Unit,
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val selectedAttachmentName: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        AdminColors.cachePendingImagePreview(
            context = context,
            pendingImagePreviews = pendingImagePreviews,
            uri = selectedAttachmentUri.value,
            name = selectedAttachmentName.value
        )
        // The uri is read before the reset, so onSend gets the selected value, which is null if
        // nothing was chosen.
        onSend(selectedAttachmentUri.value)
        // Clearing both states after sending resets the picker for the next message.
        selectedAttachmentUri.value = null
        selectedAttachmentName.value = null
    }
}
