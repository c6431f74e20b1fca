/*
 * Passes the initial name and the save and dismiss callbacks straight to RenameDesignDialog.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.encoders.RenameDesignDialog

@Composable
internal fun SaveDialogContent(initial: String, onSave: (String) -> Unit, onDismiss: () -> Unit) {
    RenameDesignDialog(initial, onSave, onDismiss)
}
