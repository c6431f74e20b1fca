/*
 * Back handler: if there are unsaved changes it opens the discard dialog, otherwise it calls
 * onBack.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class HandleBackReference(
    private val isDirty: Boolean,
    private val onBack: () -> Unit,
    private val showDiscardDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isDirty is captured once, at construction.
        if (isDirty) {
            showDiscardDialog.value = true
        } else {
            onBack()
        }
    }
}
