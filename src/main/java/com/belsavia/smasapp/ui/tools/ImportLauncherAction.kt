package com.belsavia.smasapp.ui.tools

import androidx.activity.result.ActivityResultLauncher

/**
 * Opens the content picker for any MIME type.
 */
class ImportLauncherAction(
    private val importer: ActivityResultLauncher<String>
) : () -> Unit {
    override fun invoke() {
        this.importer.launch("*/*")
    }
}
