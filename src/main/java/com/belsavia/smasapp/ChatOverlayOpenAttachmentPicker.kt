package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlin.jvm.functions.Function0

internal class ChatOverlayOpenAttachmentPicker(
    private val attachmentPicker: ManagedActivityResultLauncher<String, Uri?>
) : Function0<Unit> {
    override fun invoke() {
        attachmentPicker.launch("*/*")
    }
}
