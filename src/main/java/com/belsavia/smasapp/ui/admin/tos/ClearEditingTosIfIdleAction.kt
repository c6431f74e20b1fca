/*
 * Clears the shared editing selection when invoked, but leaves it in place while a save is still
 * in progress, so an active save keeps its target.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

private class ClearEditingTosIfIdleAction(
    private val isSaving: MutableState<Boolean>,
    private val editingTos: MutableState<TosSummaryItem?>
) : () -> Unit {
    override fun invoke() {
        if (!isSaving.value) {
            editingTos.value = null
        }
    }
}
