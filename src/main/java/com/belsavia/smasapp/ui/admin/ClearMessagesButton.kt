/*
 * Shows a text button that only sets the shared showClearConfirmation flag to true rather than
 * clearing anything itself; the button is disabled while isClearingMessages is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ClearMessagesButton(
    private val isClearingMessages: Boolean,
    private val showClearConfirmation: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // The lambda is remembered once, so recompositions reuse the same click handler.
        val onClick = remember {
            { showClearConfirmation.value = true }
        }
        TextButton(
            onClick = onClick,
            enabled = !isClearingMessages,
        ) {
            Text("Clear All Local Notifications")
        }
    }
}
