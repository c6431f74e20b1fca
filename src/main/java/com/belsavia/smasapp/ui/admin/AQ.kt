/*
 * Renders a text button that calls onDismiss when tapped, with CancelTextButtonContent3 as its
 * content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun DismissDialogContent(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss, content = CancelTextButtonContent3)
}
