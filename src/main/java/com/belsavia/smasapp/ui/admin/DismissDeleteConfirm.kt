/*
 * Implements a plain () -> Unit, so an instance can be passed wherever a click callback is
 * expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Hides the delete confirmation, then calls [onDelete]. */
class DismissDeleteConfirm(
    private val onDelete: () -> Unit,
    private val showDeleteConfirm: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // Cleared before onDelete runs, so the confirmation is already hidden even if onDelete
        // throws.
        showDeleteConfirm.value = false
        onDelete()
    }
}
