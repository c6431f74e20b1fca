/*
 * Shows a "Keep editing" button that runs the callback given at construction when tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class KeepEditingContent(
    private val onKeepEditing: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Button(onClick = onKeepEditing) {
            Text("Keep editing")
        }
    }
}
