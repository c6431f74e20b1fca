/*
 * Click handler that sends the chosen attachment, reports its URI through onSend, then clears the
 * selection.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SendAttachmentAction2(
    private val context: Context,
    private val pendingImagePreviews: b0.x_2,
    private val onSend: (Uri?) -> Unit,
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val selectedAttachmentName: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        sendAttachment(context, pendingImagePreviews, selectedAttachmentUri.value, selectedAttachmentName.value)
        // Runs before the reset below, so onSend still gets the chosen URI rather than null.
        onSend(selectedAttachmentUri.value)
        selectedAttachmentUri.value = null
        selectedAttachmentName.value = null
    }
}
