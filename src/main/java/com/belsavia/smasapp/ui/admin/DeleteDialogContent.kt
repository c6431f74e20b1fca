/*
 * Shows the delete dialog's cancel button, which runs ClearDeleteDialogAction on three dialog
 * states and is disabled while deleteLoading is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun DeleteDialogContent(
    deleteLoading: MutableState<Boolean>,
    deleteClass: MutableState<String?>,
    deleteError: MutableState<String?>,
    deleteConfirmationCode: MutableState<String?>,
) {
    // remember keeps one action across recompositions; it holds the state objects, not their
    // values, so it still sees current state.
    val onDeleteClickAction = remember {
        ClearDeleteDialogAction(deleteClass, deleteError, deleteConfirmationCode)
    }
    TextButton(
        onClick = onDeleteClickAction,
        enabled = !deleteLoading.value,
        content = { CancelButtonContent11() },
    )
}
