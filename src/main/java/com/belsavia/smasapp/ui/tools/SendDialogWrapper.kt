/*
 * Passes the dismiss and send callbacks unchanged to SendDialog.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable

@Composable
fun SendDialogWrapper(onDismiss: () -> Unit, onSend: (String) -> Unit) {
    SendDialog(onDismiss, onSend)
}
