/*
 * Builds a dialog button slot whose single OK button calls the given dismiss callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

private fun DismissibleDialogContent(onDismiss: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onDismiss) { Text("OK") }
}
