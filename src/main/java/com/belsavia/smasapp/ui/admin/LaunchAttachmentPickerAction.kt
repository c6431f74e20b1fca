package com.belsavia.smasapp.ui.admin

import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the system file picker for a task attachment.
 */
class LaunchAttachmentPickerAction(private val taskAttachmentPicker: ActivityResultLauncher<String>) : Action0 {

    override fun invoke() {
        taskAttachmentPicker.launch("*/*")
    }
}
