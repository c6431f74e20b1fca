/*
 * Lays out a Save and a Cancel text button side by side, each calling its matching callback when
 * tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun AdminDialogContent2(
    onSave: () -> Unit,
    onDismiss: () -> Unit,
) {
    Row {
        TextButton(onClick = { onSave() }) { Text("Save") }
        TextButton(onClick = onDismiss) { Text("Cancel") }
    }
}
