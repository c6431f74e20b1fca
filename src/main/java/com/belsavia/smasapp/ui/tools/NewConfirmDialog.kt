/*
 * Shows one button that clears confirmNew on click; the handler is remembered so it survives
 * recomposition, and lambda50 supplies the label.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.remember

@androidx.compose.runtime.Composable
fun NewConfirmDialog(confirmNew: androidx.compose.runtime.MutableState<Boolean>) {
    androidx.compose.material3.Button(onClick = remember { ConfirmNewDismiss(confirmNew) }, content = ToolLambdaRegistry.lambda50)
}
