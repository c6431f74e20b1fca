/*
 * Wraps a TextButton whose click calls the stored onDismiss callback as a no-argument composable
 * object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class DismissableDialogContent2(
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = onDismiss
        ) { }
    }
}
