/*
 * No-argument callback that hides the discard-changes dialog first and only then calls onDismiss.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DiscardChangesDismiss(
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDiscardChangesDialog.value = false
        onDismiss()
    }

}
