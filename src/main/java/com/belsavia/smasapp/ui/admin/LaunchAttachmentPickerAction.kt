package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the system file picker for a task attachment.
 */
class LaunchAttachmentPickerAction(private val taskAttachmentPicker: ActivityResultLauncher<String>) : () -> Unit {

    override fun invoke() {
        taskAttachmentPicker.launch("*/*")
    }
}
