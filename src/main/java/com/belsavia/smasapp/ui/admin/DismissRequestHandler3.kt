/*
 * Ignores dismiss requests while saving; with unsaved changes it raises the shared discard-dialog
 * flag instead of closing, and otherwise it dismisses at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DismissRequestHandler3(private val isSaving: Boolean, private val hasUnsavedChanges: Boolean, private val onDismiss: () -> Unit, private val showDiscardChangesDialog: MutableState<Boolean>): Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The saving check comes first, so during a save neither the dialog nor onDismiss can
        // fire.
        if (isSaving) return
        if (hasUnsavedChanges) {
            showDiscardChangesDialog.value = true
        } else {
            onDismiss()
        }
    }
}
