/*
 * Renders a single Close text button that passes each click straight to onDismiss, holding no
 * state of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class DismissDialogContent2(
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

@Composable
override fun invoke() {
    TextButton(onClick = onDismiss) {
        Text(text = "Close")
    }
}
}
