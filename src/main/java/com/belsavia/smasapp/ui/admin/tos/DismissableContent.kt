/*
 * Shows a button that runs the dismiss callback, with its inner content taken from
 * TosLambdaHolderE.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button

@Composable
private fun DismissableContent(onDismiss: () -> Unit) {
    Button(
        onClick = onDismiss,
        content = TosLambdaHolderE.content
    )
}
