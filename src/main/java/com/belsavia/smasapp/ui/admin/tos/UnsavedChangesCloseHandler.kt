/*
 * Close callback that dismisses at once when there are no changes, otherwise sets CLOSE_UNSAVED as
 * the pending action to confirm.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class UnsavedChangesCloseHandler(
    private val changes: RevisionChanges,
    private val onDismiss: () -> Unit,
    private val confirm: MutableState<WizardAction?>,
) : () -> Unit {
    override fun invoke() {
        if (changes.isEmpty) onDismiss() else confirm.value = WizardAction.CLOSE_UNSAVED
    }
}
