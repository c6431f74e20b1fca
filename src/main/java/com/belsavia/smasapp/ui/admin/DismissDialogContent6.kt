/*
 * Dialog button slot: a text button labelled Close that calls the captured onDismiss when tapped.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class DismissDialogContent6(
    private val onDismiss: () -> Unit,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        TextButton(onClick = onDismiss) {
            androidx.compose.material3.Text("Close")
        }
    }
}
