/*
 * Composable Cancel button that closes a confirmation dialog by setting the shared confirm flag to
 * false, so the caller's state drives the dialog.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ConfirmDialogDismissButton(
    confirm: MutableState<Boolean>,
) {
    TextButton(onClick = { confirm.value = false }) {
        Text("Cancel")
    }
}
