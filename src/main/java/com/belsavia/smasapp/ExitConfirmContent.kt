/*
 * Renders a "Confirm" button that passes the context and the exit-dialog state to
 * exitConfirmDismiss.
 */
package com.belsavia.smasapp

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ExitConfirmContent(context: Context, showExitConfirm: MutableState<Boolean>) {
    Button(
        onClick = { exitConfirmDismiss(context, showExitConfirm) }
    ) {
        Text("Confirm")
    }
}
