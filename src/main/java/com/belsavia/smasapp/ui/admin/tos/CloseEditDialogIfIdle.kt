/*
 * Dismiss callback for the edit dialog that respects a save in progress.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class CloseEditDialogIfIdle(
    private val isSaving: MutableState<Boolean>,
    private val showEditDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // During a save the dismiss is ignored, so the dialog stays open until saving ends.
        if (!isSaving.value) showEditDialog.value = false
    }
}
