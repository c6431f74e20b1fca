/*
 * Draws a Close button that calls onDismiss and is disabled while isWorking is true.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun closeDialogContent(onDismiss: () -> Unit, isWorking: Boolean) {
    TextButton(onDismiss, enabled = !isWorking) { Text("Close") }
}
