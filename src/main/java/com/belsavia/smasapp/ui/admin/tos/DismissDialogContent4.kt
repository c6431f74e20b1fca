/*
 * Composable Cancel button that hands its click straight to the caller's onDismiss callback and
 * changes no state itself.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun DismissDialogButton(
    onDismiss: () -> Unit,
) {
    TextButton(onClick = onDismiss) {
        Text("Cancel")
    }
}
