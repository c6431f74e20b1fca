package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

/**
 * Dialog button that calls onDismiss when clicked
 */
internal class DismissDialogLambda(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicking runs onDismiss directly; the button label comes from CancelTextButtonContent6.
        Button(
            onClick = onDismiss,
            content = { CancelTextButtonContent6() },
        )
    }
}
