/*
 * Renders a single Close button whose container color is the caller's accent and which calls
 * onDismiss when tapped.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun AccentDismissDialogContent(onDismiss: () -> Unit, accent: Color) {
    Button(onClick = onDismiss, colors = ButtonDefaults.buttonColors(containerColor = accent)) { Text("Close") }
}
