package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Confirm button of the delete dialog; its click action is built by [ConfirmDeleteDialog]
 * and receives [onDeleted].
 */
@Composable
internal fun ConfirmDeleteContent(
    scope: CoroutineScope,
    confirmDelete: MutableState<Boolean>,
    onDeleted: () -> Unit,
    role: String,
    toolId: Int,
    notice: MutableState<String?>,
) {
    // The dialog builder returns the click handler; it is built on each recomposition from the
    // current state holders.
    val dismissDialog = ConfirmDeleteDialog(scope, confirmDelete, onDeleted, role, toolId, notice)

    TextButton(
        onClick = dismissDialog,
        content = { Text("Delete") },
    )
}
