/*
 * Shows a Not now text button that runs DenyPermissionAction on the asking and pending flags.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ConfirmDialogContent(asking: MutableState<Boolean>, pending: MutableState<Boolean>) {
    // remember reuses one action instance across recompositions.
    TextButton(remember { DenyPermissionAction(asking, pending) }) { Text("Not now") }
}
