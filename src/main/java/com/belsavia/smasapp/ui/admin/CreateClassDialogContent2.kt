package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

/**
 * Close button of the create-class dialog.
 */
@Composable
internal fun CreateClassDialogContent2(
    createSaving: State<Boolean>,
    showCreateClassDialog: MutableState<Boolean>,
    createError: MutableState<String?>,
) {
    // The Close button is disabled while a save is in progress.
    val enabled = !createSaving.value
    // The dismiss action is remembered once and never rebuilt, since its captured states are
    // stable holders.
    val onDismiss = remember { DismissCreateClassDialogAction(showCreateClassDialog, createError) }
    TextButton(onClick = onDismiss, enabled = enabled) {
        Text(text = "Close")
    }
}
