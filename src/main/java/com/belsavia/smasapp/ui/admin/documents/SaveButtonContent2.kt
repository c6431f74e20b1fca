/*
 * Button text that reads Saving... while the controller is busy and Save otherwise.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveButtonContent2(controller: DocumentsController) {
    Text(if (controller.isBusy) "Saving..." else "Save")
}
