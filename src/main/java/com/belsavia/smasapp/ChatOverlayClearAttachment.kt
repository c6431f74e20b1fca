/*
 * Clears the pending attachment by setting both the selected URI and its display name to null, so
 * every composable reading either state recomposes without an attachment.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class ChatOverlayClearAttachment(
    private val selectedAttachmentUri: MutableState<Uri?>,
    private val selectedAttachmentName: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        selectedAttachmentUri.value = null
        selectedAttachmentName.value = null
    }
}
