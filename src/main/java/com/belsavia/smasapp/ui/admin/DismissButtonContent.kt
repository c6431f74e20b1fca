/*
 * Shows a button that runs the given dismiss callback and uses the shared cancel-text content as
 * its label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

@Composable
fun DismissButtonContent(
    onDismiss: () -> Unit
) {
    val action = onDismiss
    Button(action, content = CancelTextButtonLambda)
}
