/*
 * Builds composable content for the confirm button of the focus-warning dialog. Pressing OK clears
 * the shared showFocusWarning flag.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private fun FocusWarningDialogLambda(showFocusWarning: MutableState<Boolean>): @Composable () -> Unit = {
    val onClick = remember { ClearFocusWarningLambda(showFocusWarning) }
    TextButton(onClick = onClick) {
        Text("OK")
    }
}
