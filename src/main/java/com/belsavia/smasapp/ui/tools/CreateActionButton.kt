/*
 * Composable text button that runs the given onCreate callback when clicked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun CreateActionButton(onCreate: () -> Unit) {
    TextButton(onClick = onCreate) { Text("Create") }
}
