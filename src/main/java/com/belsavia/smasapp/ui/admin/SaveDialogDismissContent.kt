/*
 * The dialog's "Cancel" button, which calls onDismiss when it is tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

internal class SaveDialogDismissContent(private val isSaving: Boolean, private val onDismiss: () -> Unit) :
    @Composable () -> Unit {
    /**
     * While isSaving is true the button is disabled, so this button cannot dismiss the dialog
     * during a save.
     */
    @Composable
    override fun invoke() {
        TextButton(onClick = onDismiss, enabled = !isSaving) { Text("Cancel") }
    }
}
