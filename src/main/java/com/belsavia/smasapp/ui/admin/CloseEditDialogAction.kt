/*
 * Closes the edit dialog when invoked, but ignores the request while an edit save is still
 * running, so the dialog stays visible until saving ends.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CloseEditDialogAction(
    private val editSaving: MutableState<Boolean>,
    private val editDialogOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!editSaving.value) {
            editDialogOpen.value = false
        }
    }
}
