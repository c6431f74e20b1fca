/*
 * Composable that draws one button. A click calls the captured dismiss callback, and the button's
 * content comes from a shared singleton lambda.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

private class DismissDialogContent2(
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = onDismiss,
            content = ComposableSingletons5.lambda_123
        )
    }
}
