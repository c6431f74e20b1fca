/*
 * A plain alert showing one integer result for a live session, with OK as its only button.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Shows a result value sent to the student during live session [sessionId]; closing it calls
 * [onDismiss].
 */
@Composable
fun LiveResultDialog(sessionId: Int, value: Int, onDismiss: () -> Unit) {
    // The caller decides when the alert shows; a tap outside and OK both call onDismiss and
    // nothing else.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
        title = { Text("Live session #$sessionId") },
        text = { Text(value.toString()) }
    )
}
