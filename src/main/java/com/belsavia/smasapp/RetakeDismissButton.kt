/*
 * Draws the Cancel text button for the retake dialog.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class RetakeDismissButton(
    private val showRetakeDialog: MutableState<Boolean>,
) {
    @Composable
    fun invoke() {
        // The handler is remembered without keys, so it keeps the showRetakeDialog state captured
        // in the first composition.
        val onDismiss = remember { onDismissRetakeDialog(showRetakeDialog) }
        TextButton(onClick = onDismiss) { Text("Cancel") }
    }
}
