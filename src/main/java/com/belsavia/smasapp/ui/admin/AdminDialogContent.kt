/*
 * Renders a single text button labelled Dismiss whose click runs the caller's onDismiss callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun AdminDialogContent(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("Dismiss") }
}
