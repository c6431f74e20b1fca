/*
 * Draws a Cancel button whose click runs a HideClearConfirmationAction3 wrapping the caller's
 * showClearConfirmation state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ClearConfirmationDialog(
    showClearConfirmation: MutableState<Boolean>,
) {
    // remember builds the action once, keeping onClick stable across recompositions.
    val onCancel = remember {
        HideClearConfirmationAction3(showClearConfirmation)
    }
    TextButton(onClick = onCancel) {
        Text("Cancel")
    }
}
