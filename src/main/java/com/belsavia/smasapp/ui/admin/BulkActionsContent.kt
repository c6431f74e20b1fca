/*
 * Text button that clears the bulk selection and dismisses the dialog with one click.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The dismiss button content for the bulk-actions dialog. */
@Composable
private fun BulkActionsContent(onClearAll: () -> Unit, onDismiss: () -> Unit) {
    // Keyed on both callbacks, so new lambdas from the caller rebuild the action instead of
    // leaving stale ones in use.
    val onClick = remember(onClearAll, onDismiss) { ClearAllAndDismissAction(onClearAll, onDismiss) }
    TextButton(onClick = onClick) {
        Text("Clear Selection")
    }
}
