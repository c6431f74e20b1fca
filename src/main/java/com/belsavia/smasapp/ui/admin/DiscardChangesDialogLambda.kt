/*
 * Composable dismiss button whose click handler is a DismissWithDiscardCheck built from the
 * unsaved-changes flag, the dismiss callback and the dialog-visibility state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Button that dismisses, asking first when there are unsaved changes
 */
internal class DiscardChangesDialogLambda(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembering keeps one handler across recompositions and builds a new one only when
        // hasUnsavedChanges or onDismiss changes.
        val a = remember(hasUnsavedChanges, onDismiss) {
            DismissWithDiscardCheck(
                hasUnsavedChanges = hasUnsavedChanges,
                onDismiss = onDismiss,
                showDiscardChangesDialog = showDiscardChangesDialog,
            )
        }
        Button(
            onClick = a,
            content = CancelDialogButton2,
        )
    }
}
