/*
 * Draws a Cancel button that calls the given dismiss callback directly, with no confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun DismissDialogContent3(onDismiss: () -> Unit) {
    Button(
        onClick = onDismiss
    ) { Text("Cancel") }
}
