/*
 * Handles a dismiss request: while busy it is ignored, with no revision changes it closes at once,
 * otherwise it asks first.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class DismissRequestHandler(
    private val changes: RevisionChanges,
    private val onDismiss: () -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val confirm: MutableState<WizardAction?>,
) : () -> Unit {
    override fun invoke() {
        if (!isBusy.value) {
            if (changes.isEmpty()) {
                onDismiss.invoke()
            } else {
                // Stores a pending confirmation instead of closing, so unsaved changes aren't
                // dropped without a prompt.
                confirm.value = WizardAction.CLOSE_UNSAVED
            }
        }
    }
}
