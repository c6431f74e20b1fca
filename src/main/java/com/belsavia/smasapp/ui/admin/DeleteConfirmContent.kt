/*
 * Renders a text button whose click handler is built from the shared delete-confirm flag and
 * remembered, so the same instance is kept across recompositions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun DeleteConfirmContent(
    showDeleteConfirm: MutableState<Boolean>
) {
    val onDismiss = remember {
        DismissDeleteConfirm3(showDeleteConfirm)
    }
    TextButton(
        onClick = onDismiss,
        content = CancelDialogButton
    )
}
