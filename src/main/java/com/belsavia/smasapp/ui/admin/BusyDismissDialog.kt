/*
 * Returns a composable lambda for a dialog's dismiss slot, whose button runs onDismiss when
 * tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** Dismiss button of a dialog; disabled while [busy]. */
fun BusyDismissDialog(
    onDismiss: () -> Unit,
    busy: Boolean
): @Composable () -> Unit = {
    TextButton(
        onClick = onDismiss,
        enabled = !busy
    ) {
        // The label is a fixed literal rather than a string resource.
        Text("Cancel")
    }
}
