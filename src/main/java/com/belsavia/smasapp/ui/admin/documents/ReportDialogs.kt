/*
 * Returns a composable that draws one text button calling onDismiss, labelled by
 * CancelButtonLabel.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

fun ReportDialogs(onDismiss: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onDismiss, content = CancelButtonLabel)
}
