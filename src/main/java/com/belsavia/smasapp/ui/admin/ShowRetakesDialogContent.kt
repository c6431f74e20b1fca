/*
 * Shows one Close button whose click handler is the action that hideRetakesDialogAction builds
 * from the given dialog state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** The retake-requests dialog's close button. */
@Composable
fun ShowRetakesDialogContent(
    showRetakesDialog: MutableState<Boolean>
) {
    // Keying on the state object keeps the same click lambda across recompositions, and it is
    // rebuilt only when a different MutableState is passed in.
    val onDismiss = remember(showRetakesDialog) {
        hideRetakesDialogAction(showRetakesDialog)
    }
    Button(onClick = onDismiss) { Text("Close") }
}
