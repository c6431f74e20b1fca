/*
 * Returns a composable lambda instead of emitting UI directly; invoking that lambda draws a text
 * button that runs onConfirm and shows confirmLabel, with its color chosen below.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

fun ConfirmButton(
    onConfirm: () -> Unit,
    confirmLabel: String,
    destructive: Boolean
): @Composable () -> Unit = {
    TextButton(onClick = onConfirm) {
        // Destructive actions are labelled in the error color.
        Text(
            confirmLabel,
            color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        )
    }
}
