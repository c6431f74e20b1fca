/*
 * Callback that opens the attachment picker for any file type.
 */
package com.belsavia.smasapp

import androidx.activity.result.ActivityResultLauncher

internal class LaunchAnyFilePicker(
    private val attachmentPicker: ActivityResultLauncher<String>,
) : () -> Unit {
    override fun invoke() {
        // This MIME pattern matches every type.
        attachmentPicker.launch("*/*")
    }
}
