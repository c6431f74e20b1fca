/*
 * Shows a text button that calls onDismiss when tapped and is labelled by CloseButtonContent.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun DismissDialogContent(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { CloseButtonContent(this) }
}
