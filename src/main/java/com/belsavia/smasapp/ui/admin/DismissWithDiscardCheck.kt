/*
 * Dismiss handler that opens the discard dialog when the flag captured at construction is true,
 * and otherwise calls onDismiss directly.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissWithDiscardCheck(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (hasUnsavedChanges) showDiscardChangesDialog.value = true else onDismiss()
    }
}
