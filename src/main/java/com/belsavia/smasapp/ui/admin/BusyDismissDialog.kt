package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** Dismiss button of a dialog; disabled while [busy]. */
class BusyDismissDialog(
    private val onDismiss: () -> Unit,
    private val busy: Boolean
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // While busy the button cannot be clicked, so [onDismiss] never runs during that time.
        TextButton(
            onClick = onDismiss,
            enabled = !busy
        ) {
            Text("Cancel")
        }
    }
}
