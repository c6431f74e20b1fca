/*
 * Shows a button whose content comes from UpdateButtonContent for the current status, and disables
 * it while isBusy is true so onUpdate cannot fire again mid-update.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button

@Composable
internal fun StatusButtonContent(
    onUpdate: () -> Unit,
    isBusy: Boolean,
    status: UpdateStatus
) {
    Button(
        onClick = onUpdate,
        enabled = !isBusy
    ) {
        UpdateButtonContent(status)
    }
}
