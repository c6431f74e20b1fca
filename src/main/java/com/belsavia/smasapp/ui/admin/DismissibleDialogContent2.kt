/*
 * Composable dialog button labeled Dismiss that calls the supplied onDismiss callback when pressed
 * and does nothing else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

internal class DismissibleDialogContent2(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { TextButton(onClick = onDismiss) {
            Text("Dismiss")
        } }
}
