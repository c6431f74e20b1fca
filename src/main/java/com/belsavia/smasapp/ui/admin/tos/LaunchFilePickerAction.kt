package com.belsavia.smasapp.ui.admin.tos

import androidx.activity.result.ActivityResultLauncher

class LaunchFilePickerAction(
    private val fileLauncher: ActivityResultLauncher<Array<String>>,
) : Function0<Unit> {
/**
 * Opens the file picker for JSON, text or binary files.
 */
override fun invoke(): Unit = fileLauncher.launch(arrayOf("application/json", "text/*", "application/octet-stream"))
}
