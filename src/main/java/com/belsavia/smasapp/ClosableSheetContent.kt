/*
 * Shows a text button labelled Close that calls onClose when tapped.
 */
package com.belsavia.smasapp

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun ClosableSheetContent(
    onClose: () -> Unit
) {
    TextButton(onClick = onClose) {
        Text("Close")
    }
}
