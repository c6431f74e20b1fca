/*
 * Shows the upload button's text, switching to a progress label while the controller reports that
 * it is busy.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.UploadButtonText(controller: DocumentDesignsController) {
    Text(if (controller.isBusy) "Uploading..." else "Upload & Save")
}
