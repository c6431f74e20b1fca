/*
 * Builds a dismiss callback that is gated on unsaved changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private val DismissWithConfirmAction: (hasUnsavedChanges: Boolean, onDismiss: () -> Unit, showDiscardChangesDialog: MutableState<Boolean>) -> (() -> Unit) =
    { hasUnsavedChanges, onDismiss, showDiscardChangesDialog ->
        {
            // hasUnsavedChanges is fixed when the callback is built, so later edits count only
            // once the callback is rebuilt.
            if (hasUnsavedChanges) showDiscardChangesDialog.value = true else onDismiss()
        }
    }
