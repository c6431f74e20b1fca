/*
 * Confirms a delete: the dialog flag is cleared before onDelete runs, so the dialog closes even if
 * onDelete throws.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AdminClassMaterialCardDeleteConfirmAction(
    private val onDelete: () -> Unit,
    private val showDeleteConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = false
        onDelete()
    }
}
