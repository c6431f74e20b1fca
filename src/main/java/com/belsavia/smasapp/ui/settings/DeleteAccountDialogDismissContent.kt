/*
 * Cancel button for the delete-account dialog, disabled while isSending is true so it cannot
 * dismiss the dialog mid-request.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun DeleteAccountDialogDismissContent(
    onDismiss: Function0<Unit>,
    isSending: MutableState<Boolean>,
) {
    TextButton(onClick = onDismiss, enabled = !isSending.value) { Text("Cancel") }
}
