package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher

fun AttachmentPickerLauncher(attachmentPicker: ActivityResultLauncher<String>): () -> Unit = {
    attachmentPicker.launch("*/*")
}
