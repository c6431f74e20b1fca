/*
 * Confirm button for the reset dialog, wired through ConfirmResetAction to the shared code, error
 * and visibility states.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun ResetDialogContent(
    onReset: (String) -> String?,
    reset: MutableState<String>,
    resetError: MutableState<String?>,
    showReset: MutableState<Boolean>,
) {
    Button(
        onClick = remember(onReset) { ConfirmResetAction(onReset, reset, resetError, showReset) },
    ) {
    }
}
