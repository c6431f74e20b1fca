package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the upload button; shows "Uploading..." while [controller] is busy. */
internal class UploadButtonContent(
    private val controller: DocumentsController,
) {
    /**
     * Follows [DocumentsController.isBusy] while any operation is running, not only during an
     * upload.
     */
    @Composable
    fun RowScope.invoke() =
        Text(if (controller.isBusy) "Uploading..." else "Upload & Save")
}
