package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the picker with a wildcard MIME type, accepting any file type.
 */
private class AttachmentPickerAction(
    private val attachmentPicker: ActivityResultLauncher<String>
) : () -> Unit {
    override fun invoke() {
        attachmentPicker.launch("*/*")
    }
}
