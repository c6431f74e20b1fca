/*
 * Renders the confirm button of a delete dialog. It wires a remembered confirm action, built from
 * the delete callback and the dialog's visibility state, to a text button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class DeleteConfirmDialog2(
    private val showDeleteConfirmation: MutableState<Boolean>,
    private val onDelete: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on both arguments, so the action object survives recomposition and is rebuilt only
        // when the state holder or callback identity changes.
        val onConfirm = remember(showDeleteConfirmation, onDelete) {
            ConfirmDeleteAction(onDelete, showDeleteConfirmation)
        }
        TextButton(onClick = onConfirm, content = { DeleteTextButtonContent2() })
    }
}
