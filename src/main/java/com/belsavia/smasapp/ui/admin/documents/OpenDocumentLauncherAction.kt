package com.belsavia.smasapp.ui.admin.documents

import androidx.activity.result.ActivityResultLauncher

/**
 * Any MIME type is allowed here; the file extension is checked after picking.
 */
class OpenDocumentLauncherAction(
    private val launcher: ActivityResultLauncher<String>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("*/*")
    }
}
