/*
 * A composable Close text button that hides the retakes dialog by setting the shared visibility
 * state to false when tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class RetakesDialogCloseButton(
    private val showRetakesDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val _show_retakes_dialog = showRetakesDialog

        // Keyed on the state object, so the same click lambda is reused across recompositions
        // until a different MutableState is passed in.
        val onDismiss: () -> Unit = remember(_show_retakes_dialog) {
            val _showRetakesDialog = showRetakesDialog
            {
                _showRetakesDialog.value = false
            }
        }

        TextButton(
            onClick = onDismiss,
            content = { Text("Close") }
        )
    }
}
