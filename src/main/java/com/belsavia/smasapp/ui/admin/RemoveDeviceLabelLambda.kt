package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Renders the confirmation label for device removal. */
private object RemoveDeviceLabelLambda {
    /** Draws the button label. */
    @Composable
    operator fun invoke() {
        // Label text shown on the device-removal confirmation button.
        Text(text = "Remove Device")
    }
}
