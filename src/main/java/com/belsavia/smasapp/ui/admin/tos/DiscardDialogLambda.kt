/*
 * Renders a single button whose click goes straight to the caller-supplied onDiscard callback,
 * with no state of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Confirm button of the discard dialog, tinted with the error color.
internal class DiscardDialogLambda(
    private val onDiscard: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The colors are rebuilt from the current MaterialTheme on each composition, so the
        // container color follows any theme in effect.
        val buttonColors: ButtonColors =
            ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        // The label content comes from the shared TosLambdaHolderC.discardLabel slot rather than
        // being built here.
        Button(
            onClick = onDiscard,
            colors = buttonColors,
            content = TosLambdaHolderC.discardLabel,
        )
    }
}
