/*
 * Builds a dismiss callback that asks for discard confirmation when edits are unsaved.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private val ConfirmDiscardDismissAction: (hasUnsavedChanges: Boolean, onDismiss: () -> Unit, showDiscardChangesDialog: MutableState<Boolean>) -> (() -> Unit) =
    { hasUnsavedChanges, onDismiss, showDiscardChangesDialog ->
        {
            // When there are unsaved edits, this only raises the dialog flag, and onDismiss is not
            // called.
            if (hasUnsavedChanges) showDiscardChangesDialog.value = true else onDismiss()
        }
    }
