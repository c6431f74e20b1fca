/*
 * Shows a single text button whose click calls onDismiss directly.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
private fun DismissibleDialogContent3(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { }
}
