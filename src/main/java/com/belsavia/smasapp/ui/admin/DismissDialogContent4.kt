/*
 * Renders a Cancel text button whose tap does nothing but call the supplied onDismiss.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun DismissDialogContent4(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) {
        Text("Cancel")
    }
}
